/*
 * Checks the start screen's button labels, sorted so layout order does not matter, and that each
 * test shortcut opens its role's main page.
 */
package application;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import javafx.scene.control.Button;

class MainTest extends ScreenTest {
	@Test
	void startScreenShowsItsFourButtons() {
		assertEquals(List.of("Log In", "Register", "TestDesigner", "TestTaker"),
				lookup(".button").queryAllAs(Button.class).stream().map(Button::getText).sorted().toList());
	}

	@ParameterizedTest
	@CsvSource({"TestDesigner, Create a game", "TestTaker, Browse games"})
	void shortcutsOpenTheMainPages(String shortcut, String mainPageButton) {
		clickOn(shortcut);
		assertShown(mainPageButton);
	}
}
