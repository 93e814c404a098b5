/*
 * Lets a game taker browse every game by area and subarea and then start playing. On load the area
 * list is filled from the areas table. Choosing an area clears the games list and loads that
 * area's subareas. Choosing a subarea then lists the games stored under both values. Unlike the
 * designer's browser, the games are not limited to one designer, and an empty result gives no
 * warning.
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

public class BrowseGamesforGTController implements Initializable {
	@FXML
	private ListView<String> areaList;
	@FXML
	private ListView<String> subareaList;
	@FXML
	private ListView<String> gamesList;
	
	public BrowseGamesforGTController() {
	}
	
	public void initialize (URL location, ResourceBundle resources) {
		databaseconnector database=new databaseconnector();
		// DISTINCT collapses the one row per subarea into a single entry for each area.
		String queryArea="SELECT DISTINCT  area FROM areas ";
		try {
			 ResultSet areasRS = database.select(queryArea);
			 String area;
			 ObservableList<String> areas =FXCollections.observableArrayList() ;
			 while (areasRS.next()) {
				 area=areasRS.getString("area");
				 areas.add(area);
			 }	
			 areaList.setItems(areas);
		}
		  catch (SQLException e) {
			 	System.out.println( e );
		    }
	}
		public void areaSelected(){
			// The games list is emptied first so games from the previous subarea don't stay on
			// show after the area changes.
			ObservableList<String> games =FXCollections.observableArrayList() ;
			gamesList.setItems(games);
			String areaSelected = areaList.getSelectionModel().getSelectedItem();
			// A null selection means nothing was picked, so no query runs.
			if (areaSelected != null && !areaSelected.isEmpty()) {	 
			databaseconnector database=new databaseconnector();
			// single quotes are doubled so they stay inside the SQL literal
			String subarea="SELECT subArea FROM areas WHERE area= '" + areaSelected.replace("'", "''")+ "'";
			try {
				 ResultSet subareasRS = database.select(subarea);
				 String subArea;
				 ObservableList<String> subareas =FXCollections.observableArrayList() ;
				 while (subareasRS.next()) {
					 subArea=subareasRS.getString("subArea");
					 subareas.add(subArea);
				 }	
				 subareaList.setItems(subareas);
				 // The connection is closed after the loop, because closing it also closes the
				 // result set being read.
				 database.conn.close();
			}
			  catch (SQLException e) {
				 	System.out.println( e );
			    }
			}
			else System.out.println("Nothing is clicked");
		}
		public void subareaSelected(){
			String areaSelected = areaList.getSelectionModel().getSelectedItem();
			String subAreaSelected= subareaList.getSelectionModel().getSelectedItem();
			// Both lists need a selection; if only an area is picked, nothing is queried.
			if (areaSelected != null && !areaSelected.isEmpty() && subAreaSelected != null && !subAreaSelected.isEmpty()) {
			databaseconnector database=new databaseconnector();
			// Single quotes in both values are doubled so they stay inside their SQL literals.
			String GamesBrArea="SELECT * FROM game WHERE gArea= '" + areaSelected.replace("'", "''") + "' and gSubArea= '" + subAreaSelected.replace("'", "''")+ "'";
		 try {
			 ResultSet GamesBrAreaRS = database.select(GamesBrArea);
			 String game;
			 ObservableList<String> games =FXCollections.observableArrayList() ;
			 while (GamesBrAreaRS.next()) {
				 game = GamesBrAreaRS.getString("gName");
				 games.add(game);
			 }	 
			 gamesList.setItems(games);
			 database.conn.close();
		 }
		  catch (SQLException e) {
			 	System.out.println( e );
		    }
		}
		else System.out.println("Nothing is clicked");
		}
		/**
		 * Goes back to the game taker's main page in the same window.
		 */
		public void Return(ActionEvent event) throws IOException{
			Pane root= FXMLLoader.load(getClass().getResource("MainPageTaker.fxml"));
			Scene scene= new Scene (root, 720,500);
			Stage window =(Stage) ((Node)event.getSource()).getScene().getWindow();
			window.setScene(scene);
			window.show();
		}
		/**
		 * Loads the one-answer multiple-choice play screen into the window that holds the clicked
		 * button.
		 */
		public void StartGame(ActionEvent event) throws IOException{
			Pane root= FXMLLoader.load(getClass().getResource("InGameMCQoneAnswer.fxml"));
			Scene scene= new Scene (root, 720,500);
			Stage window =(Stage) ((Node)event.getSource()).getScene().getWindow();
			window.setScene(scene);
			window.show();
		}
}
