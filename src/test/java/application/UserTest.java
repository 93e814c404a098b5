/*
 * UI tests of registering, signing in, viewing and editing the profile. Each test checks alert
 * texts, the screen reached, the static GameDesigner or GameTaker fields and the user rows
 * written.
 */
package application;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.SQLException;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class UserTest extends ScreenTest {
	@ParameterizedTest
	@CsvSource({"Game designer, 1, Create a game", "Game taker, 2, Browse games"})
	void registerWritesTheUserAndOpensTheMainPage(String role, int uType, String mainPageButton) throws SQLException {
		String username = "r" + System.nanoTime();
		clickOn("Register");
		clickOn("#username").write(username);
		clickOn("#password").write("pw");
		clickOn("#confirmPassword").write("pw");
		// The apostrophe checks that such a name is stored and read back unchanged.
		clickOn("#name").write("Sara O'Hara");
		clickOn("#phoneNumber").write("96650000000");
		clickOn(role);
		clickOn("Register");
		assertEquals("You have been registered!", closeAlert());
		assertShown(mainPageButton);
		assertEquals(List.of(uType + " Sara O'Hara 96650000000"), rows("SELECT uType, uName, phone FROM user WHERE username = ?", username));
	}

	@Test
	void registerWithAnEmptyFieldOrUnconfirmedPasswordWarnsAndWritesNothing() throws SQLException {
		String username = "r" + System.nanoTime();
		clickOn("Register");
		clickOn("#username").write(username);
		clickOn("#password").write("pw");
		clickOn("#confirmPassword").write("pw");
		clickOn("#phoneNumber").write("96650000000");
		clickOn("Game taker");
		// The name field is still empty on this first try.
		clickOn("Register");
		assertEquals("You did not fill all the form", closeAlert());
		clickOn("#name").write("Sara Ali");
		// Appending x turns the confirmation into pwx, which no longer matches pw.
		clickOn("#confirmPassword").write("x");
		clickOn("Register");
		assertEquals("The password and its confirmation do not match", closeAlert());
		// Neither failed try wrote a user row.
		assertEquals(List.of(), rows("SELECT uid FROM user WHERE username = ?", username));
	}

	@Test
	void signInFillsTheSignedInClassAndOpensTheMainPage() throws SQLException {
		int designer = signIn(1);
		assertShown("Create a game");
		// 96650000000L is a Long, matching the boxed long phone field; the value does not fit in
		// an int, and an Integer would never equal a Long.
		assertEquals(List.of(designer, 1, "Sara Ali", 96650000000L, "BSc"),
				List.of(GameDesigner.id, GameDesigner.uType, GameDesigner.name, GameDesigner.phone, GameDesigner.education));
		clickOn("Profile");
		assertEquals(List.of("Sara Ali", "96650000000", "BSc"), List.of(
				lookup("#Name").queryLabeled().getText(), lookup("#phone").queryLabeled().getText(), lookup("#education").queryLabeled().getText()));
		clickOn("Return");
		assertShown("Create a game");
	}

	@Test
	void takerSignsInAndItsProfileReturnsToItsMainPage() throws SQLException {
		int taker = signIn(2);
		assertShown("Browse games");
		assertEquals(taker, GameTaker.id);
		clickOn("Profile");
		assertEquals("Sara Ali", lookup("#Name").queryLabeled().getText());
		clickOn("Return");
		assertShown("Browse games");
	}

	@Test
	void wrongPasswordWarnsAndStaysOnSignIn() {
		clickOn("Log In");
		clickOn("#username").write("nobody" + System.nanoTime());
		clickOn("#password").write("wrong");
		clickOn("Sign in");
		assertEquals("There is no user with this username and password!", closeAlert());
		assertShown("Sign in");
	}

	@Test
	void editProfileShowsTheNewNameAndElevenDigitPhone() throws SQLException {
		signIn(1);
		clickOn("Profile");
		clickOn("Edit profile");
		// Saving with both new fields empty gives the fill-in warning first.
		clickOn("Save");
		assertEquals("Dear my user: you did not fill all the form +_+ !", closeAlert());
		clickOn("#newNameBox").write("Noura");
		// These 8 characters fail the number check and leave the designer's name unchanged;
		// eraseText(8) later removes exactly them before the 11-digit phone is typed.
		clickOn("#newPhoneBox").write("0555-abc");
		clickOn("Save");
		assertEquals("Dear my user: the phone must be a number +_+ !", closeAlert());
		assertEquals("Sara Ali", GameDesigner.name);
		clickOn("#newPhoneBox").eraseText(8).write("96651112222");
		clickOn("Save");
		assertEquals("You are name and phone has been changed!", closeAlert());
		assertEquals("Noura 96651112222", lookup("#Name").queryLabeled().getText() + " " + lookup("#phone").queryLabeled().getText());
	}
}
