/*
 * UI tests of the question screens reached from a freshly created game: the one-answer,
 * multiple-answer and fill-in forms and the question bank. Each test checks the alert text and the
 * row stored under Game.id, read back as one space-joined string.
 */
package application;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.SQLException;
import java.util.List;

import org.junit.jupiter.api.Test;

class QuestionTest extends ScreenTest {
	/**
	 * Takes selector and text in pairs, so the argument count must be even; an odd count puts
	 * idsAndTexts[i + 1] out of bounds.
	 */
	void fill(String... idsAndTexts) {
		for (int i = 0; i < idsAndTexts.length; i += 2)
			clickOn(idsAndTexts[i]).write(idsAndTexts[i + 1]);
	}

	void pickLevel(String level) {
		clickOn("#menuButtonLevel").clickOn(level);
		// The #Level label must echo the picked menu item before Create is clicked.
		assertEquals(level, lookup("#Level").queryLabeled().getText());
	}

	@Test
	void oneAnswerQuestionIsStoredUnderTheNewGame() throws SQLException {
		createGame();
		clickOn("One-answer question");
		fill("#questionDetail", "2+2?", "#textbox1", "3", "#textbox2", "5", "#textbox3", "4", "#textbox4", "6");
		clickOn("#radio3");
		pickLevel("7");
		clickOn("Create question");
		assertEquals("The question has been created!", closeAlert());
		// After the four choice texts, the radio on the third choice is stored as answer 3 and the
		// picked level as 7.
		assertEquals(List.of("2+2? 3 5 4 6 3 7"), rows("SELECT qDetail, choice1, choice2, choice3, choice4, answer, qLevel FROM questionMCQone WHERE gid = ?", Game.id));
		clickOn("Cancel");
		assertShown("List questions");
	}

	@Test
	void oneAnswerQuestionWithoutTheRightChoiceWarnsAndWritesNothing() throws SQLException {
		createGame();
		clickOn("One-answer question");
		fill("#questionDetail", "2+2?", "#textbox1", "3", "#textbox2", "5", "#textbox3", "4", "#textbox4", "6");
		// No radio is clicked, so the form lacks the right choice and the table gets no row for
		// this game.
		pickLevel("2");
		clickOn("Create question");
		assertEquals("Dear my user: you did not fill all the form +_+ !", closeAlert());
		assertEquals(List.of(), rows("SELECT qid FROM questionMCQone WHERE gid = ?", Game.id));
	}

	@Test
	void multipleAnswerQuestionStoresEveryCheckedChoice() throws SQLException {
		createGame();
		clickOn("Multiple-answer question");
		fill("#questionDetail", "Primes?", "#choice1", "2", "#choice2", "4", "#choice3", "5", "#choice4", "9");
		clickOn("#checkbox1").clickOn("#checkbox3");
		pickLevel("10");
		clickOn("Create question");
		assertEquals("The question has been created!", closeAlert());
		// Ticking boxes 1 and 3 stores correct flags 1 0 1 0 beside choices 2 4 5 9.
		assertEquals(List.of("Primes? 2 4 5 9 1 0 1 0 10"), rows("SELECT qDetail, choice1, choice2, choice3, choice4, correct1, correct2, correct3, correct4, qLevel FROM questionMCQmultiple WHERE gid = ?", Game.id));
		clickOn("Cancel");
		assertShown("List questions");
	}

	@Test
	void fillInQuestionIsStoredWithItsAnswer() throws SQLException {
		createGame();
		clickOn("Fill-in question");
		fill("#questionDetails", "Capital of Peru?", "#answer", "Lima");
		pickLevel("3");
		clickOn("Create question");
		assertEquals("The question has been created!", closeAlert());
		assertEquals(List.of("Capital of Peru? Lima 3"), rows("SELECT qDetail, answer, qLevel FROM questionFill WHERE gid = ?", Game.id));
		clickOn("Cancel");
		assertShown("List questions");
	}

	@Test
	void questionBankCopiesTheChosenQuestionIntoTheGame() throws SQLException {
		String detail = "q" + System.nanoTime();
		rows("INSERT INTO questionFill (gid, qDetail, answer, qLevel) VALUES (0, ?, 'yes', 4)", detail);
		String qid = rows("SELECT qid FROM questionFill WHERE qDetail = ?", detail).get(0);
		createGame();
		clickOn("From the question bank");
		clickOn("Add to the game");
		assertEquals("You have not selected a question!", closeAlert());
		clickOn("Search");
		assertEquals(rows("SELECT qid FROM questionFill"), items("#listView"));
		// Selecting through the selection model on the FX thread does not need the qid's cell to
		// be visible.
		interact(() -> lookup("#listView").<javafx.scene.control.ListView<String>>query().getSelectionModel().select(qid));
		clickOn("Add to the game");
		assertEquals("The question has been added!", closeAlert());
		// The bank copy keeps the detail, answer and level but carries the new game's gid.
		assertEquals(List.of(detail + " yes 4"), rows("SELECT qDetail, answer, qLevel FROM questionFill WHERE gid = ?", Game.id));
	}
}
