/*
 * UI tests of the designer's game screens, each started from the start screen through ScreenTest
 * against the local database. They drive the create, list-questions, my-games and game-takers
 * flows with clicks. They then check alert texts, what is on screen and the rows written, read
 * back as the space-joined strings that rows returns. Titles built from System.nanoTime keep one
 * run's rows apart from rows left by earlier runs.
 */
package application;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.SQLException;
import java.util.List;

import org.junit.jupiter.api.Test;

import javafx.scene.control.ListView;
import javafx.scene.control.MenuButton;
import javafx.scene.control.MenuItem;

class GameTest extends ScreenTest {
	@Test
	void createGameStoresItForTheDesignerAndHandsItOn() throws SQLException {
		int designer = signIn(1);
		clickOn("Create a game");
		// Picking an area fills the subarea menu; for Science exactly Physics, Chemistry and
		// Biology are expected, in that order.
		clickOn("#areaBox").clickOn("Science");
		assertEquals(List.of("Physics", "Chemistry", "Biology"),
				lookup("#subareaBox").queryAs(MenuButton.class).getItems().stream().map(MenuItem::getText).toList());
		clickOn("#subareaBox").clickOn("Chemistry");
		clickOn("#titlebox").write("Acids");
		clickOn("Create");
		assertEquals("The game has been created!", closeAlert());
		assertShown("List questions");
		// Game.id holds the new game's id after Create, so the expected row reads like 42 Science
		// Chemistry Acids once its four columns are joined.
		assertEquals(List.of(Game.id + " Science Chemistry Acids"), rows("SELECT gid, gArea, gSubArea, gName FROM game WHERE gdid = ?", designer));
	}

	@Test
	void createGameWithoutTitleOrSubareaOrWithTooLongTitleWarnsWritesNothingAndCancels() throws SQLException {
		int designer = signIn(1);
		clickOn("Create a game");
		clickOn("#areaBox").clickOn("Math");
		clickOn("#subareaBox").clickOn("Algebra");
		clickOn("Create");
		assertEquals("Dear my user: you did not fill all the form +_+ !", closeAlert());
		clickOn("#areaBox").clickOn("Science");
		clickOn("#titlebox").write("Sums");
		clickOn("Create");
		assertEquals("Dear my user: you did not fill all the form +_+ !", closeAlert());
		clickOn("#subareaBox").clickOn("Physics");
		clickOn("#titlebox").write("s".repeat(100));
		clickOn("Create");
		assertEquals("The game has not been created!", closeAlert());
		assertShown("#titlebox");
		assertEquals(List.of(), rows("SELECT gid FROM game WHERE gdid = ?", designer));
		clickOn("Cancel");
		assertShown("My games");
	}

	@Test
	void listQuestionsShowsTheFillInQidsAndHubReturnsToCreateForm() throws SQLException {
		// A fill-in question under gid 0 gives the search at least one qid to list.
		rows("INSERT INTO questionFill (gid, qDetail, answer, qLevel) VALUES (0, 'Capital of France?', 'Paris', 1)");
		createGame();
		clickOn("List questions");
		clickOn("Search");
		assertEquals(rows("SELECT qid FROM questionFill"), items("#questionList"));
		clickOn("Cancel");
		clickOn("Save and exit");
		assertShown("#titlebox");
	}

	@Test
	void myGamesListsOnlyOwnGamesAndEditSavesTheTitle() throws SQLException {
		int designer = signIn(1);
		String title = "g" + System.nanoTime();
		// Two rows go to the signed-in designer (Modern and Ancient), and two go to the negated
		// uid standing for another designer, one titled 'other'.
		rows("INSERT INTO game (gdid, gArea, gSubArea, gName) VALUES (?, 'History', 'Modern', ?), (?, 'History', 'Modern', 'other'), (?, 'History', 'Modern', ?), (?, 'History', 'Ancient', ?)",
				designer, title, -designer, -designer, title, designer, title);
		clickOn("My games");
		clickOn("Edit game");
		assertEquals("You have not selected a game!", closeAlert());
		clickOn("History");
		assertEquals(List.of("Ancient", "Modern"), items("#subareaList"));
		clickOn("Modern");
		assertEquals(List.of(title), items("#gamesList"));
		clickOn(title).clickOn("Edit game");
		clickOn("Add and remove questions").clickOn("Save and exit");
		doubleClickOn("#newGameTitleBox").write(title + "x");
		clickOn("Save and go back");
		clickOn("My games").clickOn("History").clickOn("Modern");
		assertEquals(List.of(title + "x"), items("#gamesList"));
		// Only the designer's Modern row was renamed, so by gid order the rows still titled title
		// are the other designer's Modern row and the designer's own Ancient row.
		assertEquals(List.of(-designer + " Modern", designer + " Ancient"), rows("SELECT gdid, gSubArea FROM game WHERE gName = ? ORDER BY gid", title));
	}

	@Test
	void myGamesWarnsWhenTheDesignerHasNoGamesThere() throws SQLException {
		signIn(1);
		clickOn("My games").clickOn("Math").clickOn("Geometry");
		assertEquals("You have no games in this search!", closeAlert());
	}

	@Test
	void gameTakersListsTheTakersOfTheClickedGame() throws SQLException {
		String title = "g" + System.nanoTime();
		rows("INSERT INTO game (gdid, gArea, gSubArea, gName) VALUES (0, 'Math', 'Algebra', ?)", title);
		String gid = rows("SELECT gid FROM game WHERE gName = ?", title).get(0);
		rows("INSERT INTO gametaker_games (gtid, gid, score) VALUES (-71, ?, 5), (-72, ?, 9)", gid, gid);
		clickOn("TestDesigner").clickOn("Game takers");
		assertEquals(rows("SELECT gid FROM game"), items("#GameList"));
		// scrollTo on the FX thread brings the new gid's cell into view so clickOn can find it
		// among every game listed.
		interact(() -> lookup("#GameList").<ListView<String>>query().scrollTo(gid));
		clickOn(gid);
		assertEquals(List.of("-71", "-72"), items("#takerList"));
		// PROCESSLIST has one row per open server session, so comparing its count before and after
		// five more clicks shows how many sessions they added; fewer than five passes.
		String connections = "SELECT COUNT(*) FROM information_schema.PROCESSLIST";
		int before = Integer.parseInt(rows(connections).get(0));
		for (int i = 0; i < 5; i++)
			clickOn(gid);
		assertTrue(Integer.parseInt(rows(connections).get(0)) - before < 5, "each click leaves a connection open");
	}
}
