package application;

/**
 * The signed-in game taker. All fields are static, like Game; a non-zero uType marks the taker
 * as signed in.
 */
public class GameTaker {
	public static int id;
	public static int uType;
	public static String name;
	public static long phone;
	public static String education;
}
