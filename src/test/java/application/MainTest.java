package application;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.testfx.framework.junit5.ApplicationTest;

import javafx.scene.control.Button;
import javafx.stage.Stage;

class MainTest extends ApplicationTest {
	@Override
	public void start(Stage stage) throws Exception {
		new Main().start(stage);
	}

	@Test
	void startScreenShowsItsFourButtons() {
		assertEquals(List.of("Log In", "Register", "TestDesigner", "TestTaker"),
				lookup(".button").queryAllAs(Button.class).stream().map(Button::getText).sorted().toList());
	}
}
