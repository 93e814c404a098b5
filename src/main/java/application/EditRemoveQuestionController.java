/*
 * Backs a screen with a question list and type and level menus. Search fills the list with the qid
 * of every row in the questionFill table, and the menus take no part in the query. Cancel returns
 * to the question hub.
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
import javafx.scene.control.MenuButton;
import javafx.scene.layout.Pane;
import javafx.stage.Stage;

public class EditRemoveQuestionController implements Initializable{
	@FXML
	private ListView<String> questionList;
	@FXML
	private MenuButton typeMenu;
	@FXML
	private MenuButton levelMenu;
	
	public EditRemoveQuestionController() {
		
	}
	public void initialize(URL location, ResourceBundle resources) {
		
	}
	public void Cancel(ActionEvent event) throws IOException {
		// Loads the hub directly, so CreateGames2Controller.lastScene keeps the value set earlier.
		Pane createGames= FXMLLoader.load(getClass().getResource("CreateGames2.fxml"));
		Scene createGamesScence= new Scene (createGames, 720,500);
		createGamesScence.getStylesheets().add(getClass().getResource("application.css").toExternalForm());
		Stage window =(Stage) ((Node)event.getSource()).getScene().getWindow();
		window.setScene(createGamesScence);
		window.show();
	}
	public void Search(ActionEvent event) throws SQLException {
			databaseconnector database = new databaseconnector();
			// Every row is listed; the query has no WHERE clause, so questions from all games
			// appear.
			String listOfQuestions = "SELECT qid FROM questionFill";
		try {
	    	 ResultSet qidSelected = database.select(listOfQuestions);
	    	 ObservableList<String> list =FXCollections.observableArrayList();
	    	 while(qidSelected.next()) {
	    		 list.add(qidSelected.getString("qid"));
	    	 }
	    	 questionList.setItems(list);
		} 
	    catch (SQLException e) {
	    	// A query error is caught and printed here, so the declared SQLException does not come
	    	// from the query.
	    	System.out.println(e);
		}
	}
}
