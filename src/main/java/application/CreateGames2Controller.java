/*
 * Acts as the hub for adding questions to a game. Each handler loads a screen for one question
 * type, or for removing questions, into the window that was clicked, at 720 by 500. The static
 * lastScene names the screen to go back to. It is set by whichever screen opens this one, the
 * create form or the edit screen, and SaveAndExit reads it.
 */
package application;

import java.io.IOException;
import java.net.URL;
import java.util.ResourceBundle;

import javafx.event.ActionEvent;
import javafx.fxml.FXMLLoader;
import javafx.fxml.Initializable;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.layout.Pane;
import javafx.stage.Stage;

public class CreateGames2Controller implements Initializable{
	/**
	 * The caller must set this before loading this screen. It holds an FXML resource name such as
	 * "createGames.fxml" or "EditGame.fxml", which SaveAndExit loads.
	 */
	static String lastScene;
	@Override
	public void initialize (URL location, ResourceBundle resources) {
		
	}
	public void changeToAddoneQuestion(ActionEvent event) throws IOException{
		// This screen is loaded without application.css, unlike the other question screens.
		Pane createGames= FXMLLoader.load(getClass().getResource("addMCQone.fxml"));
		Scene createGamesScence= new Scene (createGames, 720,500);
		Stage window =(Stage) ((Node)event.getSource()).getScene().getWindow();
		window.setScene(createGamesScence);
		window.show();
	}
	public void changeToAddmultipleQuestion(ActionEvent event) throws IOException{
		Pane createGames= FXMLLoader.load(getClass().getResource("addMCQmultiple.fxml"));
		Scene createGamesScence= new Scene (createGames, 720,500);
		// The stylesheet is attached to each new Scene, because the new scene does not carry over
		// the old scene's stylesheets.
		createGamesScence.getStylesheets().add(getClass().getResource("application.css").toExternalForm());
		Stage window =(Stage) ((Node)event.getSource()).getScene().getWindow();
		window.setScene(createGamesScence);
		window.show();
	}

	public void changeToFIilQuestion(ActionEvent event) throws IOException{
		Pane createGames= FXMLLoader.load(getClass().getResource("addFillQuestion.fxml"));
		Scene createGamesScence= new Scene (createGames, 720,500);
		createGamesScence.getStylesheets().add(getClass().getResource("application.css").toExternalForm());
		Stage window =(Stage) ((Node)event.getSource()).getScene().getWindow();
		window.setScene(createGamesScence);
		window.show();
	}

	public void changeToBrowseQuestion(ActionEvent event) throws IOException{
		Pane createGames= FXMLLoader.load(getClass().getResource("addBrowseQuestion.fxml"));
		Scene createGamesScence= new Scene (createGames, 720,500);
		createGamesScence.getStylesheets().add(getClass().getResource("application.css").toExternalForm());
		Stage window =(Stage) ((Node)event.getSource()).getScene().getWindow();
		window.setScene(createGamesScence);
		window.show();
	}
	
	/**
	 * Returns to whichever screen set lastScene, so the same hub serves both creating and editing
	 * a game.
	 */
	public void SaveAndExit(ActionEvent event) throws IOException {
			Pane createGames= FXMLLoader.load(getClass().getResource(lastScene));
			Scene createGamesScence= new Scene (createGames, 720,500);
			createGamesScence.getStylesheets().add(getClass().getResource("application.css").toExternalForm());
			Stage window =(Stage) ((Node)event.getSource()).getScene().getWindow();
			window.setScene(createGamesScence);
			window.show();
	}
	/**
	 * Opens the screen that lists questions for removal, styled like the others.
	 */
	public void RemoveQuestion(ActionEvent event) throws IOException {
		Pane createGames= FXMLLoader.load(getClass().getResource("EditRemoveQuestion.fxml"));
		Scene createGamesScence= new Scene (createGames, 720,500);
		createGamesScence.getStylesheets().add(getClass().getResource("application.css").toExternalForm());
		Stage window =(Stage) ((Node)event.getSource()).getScene().getWindow();
		window.setScene(createGamesScence);
		window.show();
	}
}
