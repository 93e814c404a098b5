/*
 * Shows the current game taker's results as a list of text lines and returns to the taker's main
 * screen. initialize reads gid and score from gametaker_games for GameTaker.id, so that id must be
 * set before this screen loads.
 */
package application;

import java.io.IOException;
import java.net.URL;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.FXMLLoader;
import javafx.fxml.Initializable;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.ListView;
import javafx.scene.layout.Pane;
import javafx.stage.Stage;

public class ResultController implements Initializable {

	@FXML

	private ListView<String> resultList;

	public void initialize(URL location, ResourceBundle resources)
	{
		
		try {
			databaseconnector database = new databaseconnector();
			
			String myQuery = "SELECT gid, score FROM gametaker_games where gtid= "+GameTaker.id;
			
			ResultSet result = database.select(myQuery);
			
			//Initialize the ObservableList
			ObservableList<String>  list = FXCollections.observableArrayList();

			// Build one line per game result
			while (result.next()) {
				String line = result.getString("gid");
				// Each line is gid, then eleven tab characters, then score; gid 3 with score 80
				// gives "3", eleven tabs and "80".
				line+="\t\t\t\t\t\t\t\t\t\t\t";
				line+=(result.getString("score"));
				
				//Add the string to the ObservableList
				list.add(line);
			}
			resultList.setItems(list);

		}catch (SQLException e) {
			// setItems is never reached on SQLException, so the view keeps the items it was loaded
			// with.
			System.out.println(e);
		}
		

	}

	public void Return(ActionEvent event) throws IOException {
		Pane createGames = FXMLLoader.load(getClass().getResource("MainPageTaker.fxml"));
		Scene createGamesScence = new Scene(createGames,720,500);
		Stage window=(Stage) ((Node)event.getSource()).getScene().getWindow();

		window.setScene(createGamesScence);
		window.show();
	}
}
