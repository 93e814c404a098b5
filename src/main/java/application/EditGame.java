/*
 * Lets the designer rename the game held in Game's static fields, which the browse screen fills
 * before opening this one. The title box starts with Game.name. Saving writes the new name to the
 * row with Game.id, then returns to the main page even if the update failed. AddAndRemove sets the
 * hub's return target to this screen before opening it.
 */
package application;

import java.io.IOException;
import java.net.URL;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ResourceBundle;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.FXMLLoader;
import javafx.fxml.Initializable;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.ListView;
import javafx.scene.control.TextField;
import javafx.scene.layout.Pane;
import javafx.stage.Stage;

public class EditGame implements Initializable{
	@FXML
	private TextField newGameTitleBox;
	@FXML
	private ListView<?> gamesList;
	public EditGame() {
		
	}
	public void initialize(URL location, ResourceBundle resources) {
		newGameTitleBox.setText(Game.name);
	}
	public void SaveAndGoBack(ActionEvent event) throws IOException{
		databaseconnector database = new databaseconnector();
		try {
			// Bound parameters carry the title as given, so quotes in it need no doubling.
			PreparedStatement query = database.conn.prepareStatement("UPDATE game SET gName = ? WHERE gid = ?");
			query.setString(1, newGameTitleBox.getText());
			query.setInt(2, Game.id);
			query.executeUpdate();
		} catch (SQLException e) {
			// After a failure the error is printed and the scene still changes.
			System.out.println(e);
		}
		Pane root = FXMLLoader.load(getClass().getResource("MainPageDesigner.fxml"));
		Scene scene = new Scene (root, 720, 500);
		Stage window =(Stage) ((Node)event.getSource()).getScene().getWindow();
		window.setScene(scene);
		window.show();
	}
	public void AddAndRemove(ActionEvent event) throws IOException{

		// Set before loading so the hub's SaveAndExit returns here.
		CreateGames2Controller.lastScene = "EditGame.fxml";
		Pane root = FXMLLoader.load(getClass().getResource("CreateGames2.fxml"));
		Scene scene = new Scene (root, 720, 500);
		Stage window =(Stage) ((Node)event.getSource()).getScene().getWindow();
		window.setScene(scene);
		window.show();
	}
}
