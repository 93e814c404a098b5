package application;

/**
 * The signed-in game designer. All fields are static, like Game; a non-zero uType marks the
 * designer as signed in.
 */
public class GameDesigner {
	public static int id;
	public static int uType;
	public static String name;
	public static long phone;
	public static String education;
}
