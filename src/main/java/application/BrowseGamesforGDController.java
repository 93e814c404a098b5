/*
 * Lets a game designer browse their own games and open one for editing. On load the area list is
 * filled; choosing an area loads its subareas, and choosing a subarea loads this designer's games
 * in that pair, so the selections go area, then subarea, then game. GoToEditGame looks up the
 * chosen game and copies its row into Game's static fields before loading the edit screen, which
 * reads them. Return goes back to the designer's main page.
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
import javafx.scene.control.Alert;
import javafx.scene.control.ListView;
import javafx.scene.layout.Pane;
import javafx.stage.Stage;

public class BrowseGamesforGDController implements Initializable{
	
	@FXML
	private ListView<String> areaList;
	@FXML
	private ListView<String> subareaList;
	@FXML
	private ListView<String> gamesList;
	
	public BrowseGamesforGDController() {
	}
	
	@Override
	public void initialize (URL location, ResourceBundle resources) {
		// The areas table holds one row per area and subarea pair, so DISTINCT is needed: rows
		// (Math, Algebra) and (Math, Geometry) give a single "Math" entry.
		databaseconnector database=new databaseconnector();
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
	
	/**
	 * Replaces the scene of the window that holds the clicked control, so no new window opens.
	 */
	public void Return(ActionEvent event) throws IOException{
		Pane root= FXMLLoader.load(getClass().getResource("MainPageDesigner.fxml"));
		Scene scene= new Scene (root, 720,500);
		Stage window =(Stage) ((Node)event.getSource()).getScene().getWindow();
		window.setScene(scene);
		window.show();
	}
	
	public void areaSelected(){
		// The games list is emptied first so games from the previous area's subarea don't stay on
		// show beside the new subareas.
		ObservableList<String> games =FXCollections.observableArrayList() ;
		gamesList.setItems(games);
		String areaSelected = areaList.getSelectionModel().getSelectedItem();
		// The selection is null when nothing is picked, for example after a click on empty space
		// in the list.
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
			 // The connection is closed only after every row has been read, because closing a JDBC
			 // connection also closes its result sets.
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
		if (areaSelected != null && !areaSelected.isEmpty() && subAreaSelected != null && !subAreaSelected.isEmpty()) {
		databaseconnector database=new databaseconnector();
		// The gdid condition limits the rows to the logged-in designer, whose id is held in
		// GameDesigner.id.
		String GamesBrArea="SELECT * FROM game WHERE gArea= '" + areaSelected.replace("'", "''") + "' AND gSubArea= '" + subAreaSelected.replace("'", "''")+ "' AND gdid= "+GameDesigner.id;
	 try {
		 ResultSet GamesBrAreaRS = database.select(GamesBrArea);
		 String game;
		 ObservableList<String> games =FXCollections.observableArrayList() ;
		 while (GamesBrAreaRS.next()) {
			 game=GamesBrAreaRS.getString("gName");
			 games.add(game);
		 }	
		 
		 gamesList.setItems(games);
		 database.conn.close();
		 // The warning is shown when no row matched, so the empty list has an explanation.
		 if(gamesList.getItems().isEmpty()) {
			 Alert alert = new Alert(Alert.AlertType.WARNING);
	    		   alert.setTitle("Alert");
	    		   alert.setHeaderText(null);
	    		   alert.setContentText("You have no games in this search!");
	    		   alert.showAndWait();
		 }
	 }
	  catch (SQLException e) {
		 	System.out.println( e );
	    }
	}
	else System.out.println("Nothing is clicked");
	}
	public void GoToEditGame(ActionEvent event) throws IOException {
		String game = gamesList.getSelectionModel().getSelectedItem();
		if (game != null && !game.isEmpty()) {
		databaseconnector database=new databaseconnector();
		// The lookup takes the name within the chosen area and subarea and this designer's games,
		// as the list shows them. If no row matches, Game keeps whatever it held before.
		String queryGameDes = "SELECT * FROM game WHERE gName= '" + game.replace("'", "''") +"' AND gArea= '" + areaList.getSelectionModel().getSelectedItem().replace("'", "''") + "' AND gSubArea= '" + subareaList.getSelectionModel().getSelectedItem().replace("'", "''") + "' AND gdid= "+GameDesigner.id;
		  try {
			  ResultSet gameRS = database.select(queryGameDes );
			  // If several rows match, each one overwrites the fields, so Game ends up holding the
			  // last row read.
			  while(gameRS.next()) {
				  Game.id = gameRS.getInt("gid");
				  Game.GDID = gameRS.getInt("gdid");
				  Game.area = gameRS.getString("gArea");
				  Game.subarea = gameRS.getString("gSubArea");
				  Game.name = gameRS.getString("gName");
				  System.out.println(Game.id);
				  System.out.println(Game.name);
			  }
		  }
	  catch (SQLException e) {
		  System.out.println( e );
		  // On a database error the method returns before the scene changes, so the user stays on
		  // this screen.
		  return;
		}
		// The edit screen's initialize reads Game.name, so Game must be filled before this load.
		Pane root= FXMLLoader.load(getClass().getResource("EditGame.fxml"));
		Scene scene= new Scene (root, 720,500);
		Stage window =(Stage) ((Node)event.getSource()).getScene().getWindow();
		window.setScene(scene);		
		window.show();
		}
		else {
			// This is reached when no game is selected, including when the list is empty.
			Alert alert = new Alert(Alert.AlertType.INFORMATION);
			alert.setTitle("Alert");
			alert.setHeaderText(null);
    		alert.setContentText("You have not selected a game!");
    		alert.showAndWait();
		}
	}
}
