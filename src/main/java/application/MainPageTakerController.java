/*
 * Routes the taker's main-page buttons to their screens through the changeScene helper on the
 * designer's controller.
 */
package application;

import java.io.IOException;

import javafx.event.ActionEvent;

/**
 * The taker's main page: browse games, results and the profile.
 */
public class MainPageTakerController {

	public void BrowseGames(ActionEvent event) throws IOException {
		MainPageDesignerController.changeScene(event, "BrowseGamesforGT.fxml");
	}

	public void Results(ActionEvent event) throws IOException {
		MainPageDesignerController.changeScene(event, "Result.fxml");
	}

	public void Profile(ActionEvent event) throws IOException {
		// Set before switching so that the profile screen's Return leads back to the taker's page,
		// as UserTest checks.
		ProfileConroller.lastScene = "MainPageTaker.fxml";
		MainPageDesignerController.changeScene(event, "profile.fxml");
	}

}
