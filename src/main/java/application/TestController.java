/*
 * A start screen whose four handlers each replace the clicked button's window with another screen:
 * the taker main page, the designer main page, the log-in form or the registration form. Each
 * handler loads its FXML and wraps it in a 720 by 500 scene styled with application.css. It then
 * sets that scene on the stage found through the event source. None of them reads or sets user
 * state.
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

public class TestController implements Initializable{
	
	/**
	 * Nothing to set up; the handlers keep no state between clicks.
	 */
	public void initialize(URL location, ResourceBundle resources)
	{	
		
	}
	
	public void TestTaker(ActionEvent event) throws IOException {
		Pane createGames = FXMLLoader.load(getClass().getResource("MainPageTaker.fxml"));
		Scene createGamesScence = new Scene(createGames,720,500);
		createGamesScence.getStylesheets().add(getClass().getResource("application.css").toExternalForm());
		
		// The event source must be a Node inside a scene whose window is a Stage, or these casts
		// fail.
		Stage window=(Stage) ((Node)event.getSource()).getScene().getWindow();
		
		window.setScene(createGamesScence);
		window.show();
	}
	
	public void TestDesigner(ActionEvent event) throws IOException {
		Pane createGames = FXMLLoader.load(getClass().getResource("MainPageDesigner.fxml"));
		Scene createGamesScence = new Scene(createGames,720,500);
		createGamesScence.getStylesheets().add(getClass().getResource("application.css").toExternalForm());
		
		Stage window=(Stage) ((Node)event.getSource()).getScene().getWindow();
		
		window.setScene(createGamesScence);
		window.show();
	}
	
	public void LogIn(ActionEvent event) throws IOException {
		Pane createGames = FXMLLoader.load(getClass().getResource("LogIn.fxml"));
		Scene createGamesScence = new Scene(createGames,720,500);
		createGamesScence.getStylesheets().add(getClass().getResource("application.css").toExternalForm());
		
		Stage window=(Stage) ((Node)event.getSource()).getScene().getWindow();
		
		window.setScene(createGamesScence);
		window.show();
	}
	
	public void Register(ActionEvent event) throws IOException {
		Pane createGames = FXMLLoader.load(getClass().getResource("Register.fxml"));
		Scene createGamesScence = new Scene(createGames,720,500);
		createGamesScence.getStylesheets().add(getClass().getResource("application.css").toExternalForm());
		
		Stage window=(Stage) ((Node)event.getSource()).getScene().getWindow();
		
		window.setScene(createGamesScence);
		window.show();
	}

}
