/*
 * UI tests for a signed-in taker: browsing games by area and subarea across designers, starting
 * one, and listing that taker's own scores.
 */
package application;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.SQLException;
import java.util.List;

import org.junit.jupiter.api.Test;

class TakerTest extends ScreenTest {
	@Test
	void browseGamesListsEveryDesignersGamesAndStartsOne() throws SQLException {
		String title = "g" + System.nanoTime();
		// The two games have different gdid values, so finding both in one list shows that the
		// list is not filtered by designer.
		rows("INSERT INTO game (gdid, gArea, gSubArea, gName) VALUES (-1, 'History', 'Ancient', ?), (-2, 'History', 'Ancient', ?)", title, title + "b");
		signIn(2);
		clickOn("Browse games").clickOn("Return");
		clickOn("Browse games").clickOn("History");
		assertEquals(List.of("Ancient", "Modern"), items("#subareaList"));
		clickOn("Ancient");
		assertTrue(items("#gamesList").containsAll(List.of(title, title + "b")));
		assertEquals(rows("SELECT gName FROM game WHERE gArea = 'History' AND gSubArea = 'Ancient'"), items("#gamesList"));
		clickOn("Start game");
		assertShown("One-answer question");
	}

	@Test
	void resultsListOnlyTheSignedInTakersScores() throws SQLException {
		int taker = signIn(2);
		// The third row carries the negated taker id, so only the 501 and 502 scores belong to
		// this taker.
		rows("INSERT INTO gametaker_games (gtid, gid, score) VALUES (?, 501, 7), (?, 502, 9), (?, 503, 1)", taker, taker, -taker);
		clickOn("Results");
		// Runs of whitespace collapse to one space, so the check ignores how each cell spaces its
		// two columns.
		assertEquals(List.of("501 7", "502 9"), items("#resultList").stream().map(line -> line.replaceAll("\\s+", " ")).toList());
		clickOn("Return");
		assertShown("Browse games");
	}
}
