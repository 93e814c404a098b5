/*
 * Lists every game id from the game table and, when one is clicked, shows the ids of the takers
 * linked to it in gametaker_games. initialize fills GameList once, while gameChoosed reruns the
 * taker query on each click and replaces takerList's contents. Return switches the window to the
 * designer main page.
 */
package application;

import java.io.IOException;
import java.net.URL;
import java.sql.PreparedStatement;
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
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Pane;
import javafx.stage.Stage;

public class browseTakerController implements Initializable {
	
	@FXML
	public ListView<String> takerList;
	
	@FXML
	public ListView<String> GameList;
	
	public void initialize(URL location, ResourceBundle resources){
		databaseconnector database = new databaseconnector();

		try {

			// Only the gid column is read, as a string, in the order the database returns the
			// rows.
			ResultSet result = database.select("SELECT * FROM game");
			ObservableList<String> list = FXCollections.observableArrayList();

			while (result.next()) {
				list.add(result.getString("gid"));
			}
			GameList.setItems(list);

		} catch (SQLException e) {
			System.out.println(e);
		}
    }
	

    public void gameChoosed(MouseEvent event) throws IOException{
    	String gameSelected = GameList.getSelectionModel().getSelectedItem();
    	
		// Clicking an empty part of the list gives a null selection, which falls to the else
		// branch.
		if(gameSelected != null && !gameSelected.isEmpty()) {
			
			try {
				databaseconnector database = new databaseconnector();
				// The selected gid string is bound as a parameter, so each click runs one query
				// for that game alone.
				PreparedStatement query = database.conn.prepareStatement("SELECT gtid FROM gametaker_games where gid= ?");
				query.setString(1, gameSelected);
				ResultSet result = query.executeQuery();
				
				ObservableList<String> list = FXCollections.observableArrayList();
				while(result.next()) {
					list.add(result.getString("gtid"));
				}
				
				// setItems replaces the previous game's takers, so a game with no takers leaves
				// the list empty.
				takerList.setItems(list);
				// Closed only after the rows have been copied into the list.
				database.conn.close();
			}
			catch(SQLException e) {
				System.out.println(e);
			}
		}
		else {
			System.out.println("Nothing is clicked");
		}
    	
    }
    
    
    /**
     * Switches to MainPageDesigner.fxml at 720 by 500 with application.css, in the window that
     * owns the clicked node.
     */
    public void Return(ActionEvent event) throws IOException {
    	Pane createGames = FXMLLoader.load(getClass().getResource("MainPageDesigner.fxml"));
    	Scene createGamesScence = new Scene(createGames, 720,500);
    	createGamesScence.getStylesheets().add(getClass().getResource("application.css").toExternalForm());
        Stage window = (Stage)((Node)event.getSource()).getScene().getWindow();
        window.setScene(createGamesScence);
        window.show();
    }

}
