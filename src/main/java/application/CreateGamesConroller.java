/*
 * Gives the form for creating a game: a title, an area menu and a subarea menu filled from the
 * areas table. Choosing an area rebuilds the subarea menu for that area. On submit the form checks
 * that all three are set and inserts the game. It then reads the new id and stores the game in
 * Game's static fields. Finally it sets CreateGames2Controller.lastScene and moves to the question
 * hub, so questions are added to that game.
 */
package application;

import java.io.IOException;
import java.net.URL;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.fxml.FXMLLoader;
import javafx.fxml.Initializable;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Alert;
import javafx.scene.control.MenuButton;
import javafx.scene.control.MenuItem;
import javafx.scene.control.TextField;
import javafx.scene.layout.Pane;
import javafx.stage.Stage;

public class CreateGamesConroller implements Initializable {
	@FXML
	private TextField titlebox;
	@FXML
	private MenuButton areaBox;
	@FXML
	private MenuButton subareaBox;	
	public void initialize(URL location, ResourceBundle resources) {
		databaseconnector database=new databaseconnector();
		// Each distinct area becomes one menu item, and its handler loads that area's subareas
		// when the item is chosen.
		String queryArea="SELECT DISTINCT  area FROM areas ";
		try {
			 ResultSet areasRS = database.select(queryArea);
			 while (areasRS.next()) {
				 // The variable is declared inside the loop, so it is effectively final and each
				 // anonymous handler captures its own area rather than the last one read.
				 String area=areasRS.getString("area");
				 MenuItem areaItem=new MenuItem(area);
				 areaItem.setOnAction(new EventHandler<ActionEvent>() {
					 @Override
					public void handle(ActionEvent event) {
						 System.out.println(area);
						 areaBox.setText(area);
						 databaseconnector database=new databaseconnector();
						 // Old subarea items and the old choice are cleared before adding the new
						 // ones; otherwise the subareas of every area clicked would pile up, and a
						 // subarea of the previous area would stay chosen.
						 subareaBox.getItems().clear();
						 // "MenuButton" is the placeholder text that changeScreenButtonPushed
						 // treats as no subarea chosen.
						 subareaBox.setText("MenuButton");
						 // single quotes are doubled so they stay inside the SQL literal
						 String querySubarea="SELECT  subArea FROM areas WHERE area= '" + area.replace("'", "''")+ "'";
						 try {
							 ResultSet subareasRS= database.select(querySubarea);
							 while (subareasRS.next()) {
								 // As with area, this per-row variable lets each subarea handler
								 // set its own text.
								 String subarea = subareasRS.getString("subArea");
								 MenuItem subAreaItem=new MenuItem(subarea);
								 subareaBox.getItems().add(subAreaItem);
								 subAreaItem.setOnAction(new EventHandler<ActionEvent>() {
									@Override
									public void handle(ActionEvent event) {
									 subareaBox.setText(subarea);								
									}                                                  
								 });
							 }
							 // The connection is closed only after all subarea rows have been
							 // read.
							 database.conn.close();
							}
						 catch (SQLException e) {
							 System.out.println(e );
						 }
					}
				 });
				 areaBox.getItems().add(areaItem);
			 }			 
		}
		 catch (SQLException e) {
			 	System.out.println( e );
		}
		
	}
	public void subAreaSelected() {
		areaBox.getItems();
		
	}
	public void changeScreenButtonPushed(ActionEvent event ) throws IOException{
		// All three fields must be set; for example, title "Quiz" and area "Math" with the subarea
		// still "MenuButton" goes to the else branch.
		if(titlebox.getText().contentEquals("") == false && areaBox.getText().contentEquals("MenuButton") == false  && subareaBox.getText().contentEquals("MenuButton")== false )
		{
		databaseconnector database=new databaseconnector();
		// single quotes are doubled so they stay inside the SQL literals
  	    String query= "INSERT INTO game (gdid, gArea, gSubArea, gName) VALUES   ('" + GameDesigner.id + "' , '" + areaBox.getText().replace("'", "''") + "', '" + subareaBox.getText().replace("'", "''") + "' , '" + titlebox.getText().replace("'", "''") +"' )";
		  try {
			// The gdid value comes from GameDesigner.id, the logged-in designer.
			database.update(query);
			// The new game is handed on, so the questions added next are stored under its gid.
			ResultSet newGame = database.select("SELECT LAST_INSERT_ID()");
			// The same connector object that ran the insert is reused, because MySQL's
			// LAST_INSERT_ID reports the id generated on the current connection.
			newGame.next();
			// The object itself is discarded: the constructor's work is to set Game's static
			// fields, with type 0.
			new Game(newGame.getInt(1), GameDesigner.id, titlebox.getText(), areaBox.getText(), subareaBox.getText(), 0);
			Alert alert = new Alert(Alert.AlertType.INFORMATION);
			alert.setTitle("Alert");
			alert.setHeaderText(null);
			alert.setContentText("The game has been created!");
			alert.showAndWait();
		}  
		  catch (SQLException e) {
			// A failed insert is shown and the form stays, so no questions go to the previous game.
			e.printStackTrace();
			Alert alert = new Alert(Alert.AlertType.WARNING);
			alert.setTitle("Alert");
			alert.setHeaderText(null);
			alert.setContentText("The game has not been created!");
			alert.showAndWait();
			return;
		}
		  	  // The hub's SaveAndExit reads this to come back to the create form.
		  	  CreateGames2Controller.lastScene = "createGames.fxml";
		      Pane createGames= FXMLLoader.load(getClass().getResource("CreateGames2.fxml"));
		      Scene CreateGames2Scence= new Scene (createGames, 720,500);
		      CreateGames2Scence.getStylesheets().add(getClass().getResource("application.css").toExternalForm());
		      Stage window =(Stage) ((Node)event.getSource()).getScene().getWindow();
		      window.setScene(CreateGames2Scence);
		      window.show();
		    }
		else {
			System.out.println("you did not fill all the form");
			Alert alert = new Alert(Alert.AlertType.INFORMATION);
    		alert.setTitle("Alert");
    		alert.setHeaderText(null);
    		alert.setContentText("Dear my user: you did not fill all the form +_+ !");
    		alert.showAndWait();
		}
		}
	/**
	 * Leaves the form without inserting anything and returns to the designer's main page.
	 */
	public void Cancel(ActionEvent event) throws IOException {
		Pane createGames= FXMLLoader.load(getClass().getResource("MainPageDesigner.fxml"));
		Scene createGamesScence= new Scene (createGames, 720,500);
		createGamesScence.getStylesheets().add(getClass().getResource("application.css").toExternalForm());
		Stage window =(Stage) ((Node)event.getSource()).getScene().getWindow();
		window.setScene(createGamesScence);
		window.show();
	}
}
