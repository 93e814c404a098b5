package application;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.testfx.framework.junit5.ApplicationTest;

import javafx.scene.control.ButtonType;
import javafx.scene.control.DialogPane;
import javafx.scene.control.ListView;
import javafx.stage.Stage;

/**
 * Starts the program on the start screen, with nobody signed in, against the local database.
 */
abstract class ScreenTest extends ApplicationTest {
	Stage stage;

	@Override
	public void start(Stage stage) throws Exception {
		this.stage = stage;
		GameDesigner.uType = 0;
		GameTaker.uType = 0;
		new Main().start(stage);
	}

	/** Reads the alert on screen and closes it with its OK button, as a user would. */
	String closeAlert() {
		DialogPane pane = lookup(".dialog-pane").queryAs(DialogPane.class);
		String text = pane.getContentText();
		clickOn(pane.lookupButton(ButtonType.OK));
		// Xvfb runs no window manager to hand the input focus back to the stage, and without it
		// the stage's menus close before an item is clicked.
		interact(stage::requestFocus);
		return text;
	}

	void assertShown(String text) {
		assertTrue(lookup(text).tryQuery().isPresent(), text + " is not on screen");
	}

	List<String> items(String listView) {
		return List.copyOf(lookup(listView).<ListView<String>>query().getItems());
	}

	/** Runs the statement; for a query, each row with its columns joined by spaces. */
	static List<String> rows(String sql, Object... params) throws SQLException {
		try (Connection conn = new databaseconnector().conn) {
			PreparedStatement query = conn.prepareStatement(sql);
			for (int i = 0; i < params.length; i++)
				query.setObject(i + 1, params[i]);
			List<String> rows = new ArrayList<>();
			if (query.execute()) {
				ResultSet result = query.getResultSet();
				while (result.next()) {
					List<String> row = new ArrayList<>();
					for (int c = 1; c <= result.getMetaData().getColumnCount(); c++)
						row.add(result.getString(c));
					rows.add(String.join(" ", row));
				}
			}
			return rows;
		}
	}

	/** Adds a user of the given uType and signs in as it from the start screen; returns its uid. */
	int signIn(int uType) throws SQLException {
		String username = "u" + System.nanoTime();
		rows("INSERT INTO user (username, uPassword, uType, uName, phone, education, uLevel) VALUES (?, 'pw', ?, 'Sara Ali', 96650000000, 'BSc', 'gg')", username, uType);
		clickOn("Log In");
		clickOn("#username").write(username);
		clickOn("#password").write("pw");
		clickOn("Sign in");
		return Integer.parseInt(rows("SELECT uid FROM user WHERE username = ?", username).get(0));
	}

	/** Signs in as a new designer and creates a game from the create form, ending on the hub. */
	void createGame() throws SQLException {
		signIn(1);
		clickOn("Create a game");
		clickOn("#areaBox").clickOn("Math");
		clickOn("#subareaBox").clickOn("Algebra");
		clickOn("#titlebox").write("Sums");
		clickOn("Create");
		closeAlert();
	}
}
