package application;

import java.io.IOException;

import javafx.event.ActionEvent;
import javafx.fxml.FXMLLoader;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.layout.Pane;
import javafx.stage.Stage;

/**
 * The designer's main page: create a game, my games, game takers and the profile.
 */
public class MainPageDesignerController {

	public void CreateGame(ActionEvent event) throws IOException {
		changeScene(event, "createGames.fxml");
	}

	public void MyGames(ActionEvent event) throws IOException {
		changeScene(event, "BrowseGamesforGD.fxml");
	}

	public void GameTakers(ActionEvent event) throws IOException {
		changeScene(event, "browseTaker.fxml");
	}

	public void Profile(ActionEvent event) throws IOException {
		ProfileConroller.lastScene = "MainPageDesigner.fxml";
		changeScene(event, "profile.fxml");
	}

	/**
	 * The scene-switching block of the other controllers, shared by the main pages and sign-in.
	 */
	static void changeScene(ActionEvent event, String fxml) throws IOException {
		Pane createGames = FXMLLoader.load(MainPageDesignerController.class.getResource(fxml));
		Scene createGamesScence = new Scene(createGames,720,500);
		createGamesScence.getStylesheets().add(MainPageDesignerController.class.getResource("application.css").toExternalForm());

		Stage window=(Stage) ((Node)event.getSource()).getScene().getWindow();

		window.setScene(createGamesScence);
		window.show();
	}
}
