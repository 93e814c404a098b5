/*
 * Holds the game being created or edited in static fields shared by every controller. Constructing
 * a Game overwrites them, and the getters read those same shared values.
 */
package application;

public class Game {
	public static int id;
	public static int GDID;
	public static String name;
	public static String area;
	public static String subarea;
	public static int type;
		// stores the game's details in the shared static fields
		public Game (int id, int GDID, String name, String area, String subarea, int type){		
			Game.id = id;
			Game.GDID =  GDID;
			Game.name = name;
			Game.area = area;
			Game.subarea = subarea;
			Game.type = type;
		}
		
		
		public int getID()  { return id; }
		public String getName() { return name; }
		public String GetArea() { return area;  }
		public String GetSubArea() { return subarea; } 
}
