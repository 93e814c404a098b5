/*
 * Lets a designer browse stored fill-in questions and attach one to the current game. Search fills
 * listView with every qid in questionFill. addSelectedQuestion takes the selected qid and copies
 * that row under Game.id, so Search must run first for there to be anything to select. Cancel
 * returns to CreateGames2.fxml.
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
import javafx.scene.control.Alert;
import javafx.scene.control.Button;
import javafx.scene.control.ListView;
import javafx.scene.control.MenuButton;
import javafx.scene.layout.Pane;
import javafx.stage.Stage;

public class addBrowseQuestionController  implements Initializable  {


	@FXML
	private ListView<String> listView;

	@FXML
	private MenuButton typesOfQ;

	@FXML
	private MenuButton levelOfQ;

	@FXML
	private Button search;

	public void initialize(URL location, ResourceBundle resources)
	{


	}

	public void Cancel(ActionEvent event) throws IOException {

		Pane createGames = FXMLLoader.load(getClass().getResource("CreateGames2.fxml"));
		Scene createGamesScence = new Scene(createGames,720,500);

		createGamesScence.getStylesheets().add(getClass().getResource("application.css").toExternalForm());


		Stage window=(Stage) ((Node)event.getSource()).getScene().getWindow();

		window.setScene(createGamesScence);
		window.show();
	}


	/**
	 * Lists every qid in questionFill, as EditRemoveQuestionController.Search does.
	 */
	public void Search(ActionEvent event) {
		databaseconnector database = new databaseconnector();
		try {
			// Only qid is read, so the list shows bare ids with no question text or level.
			ResultSet qidSelected = database.select("SELECT qid FROM questionFill");
			ObservableList<String> list = FXCollections.observableArrayList();
			while(qidSelected.next()) {
				list.add(qidSelected.getString("qid"));
			}
			listView.setItems(list);
		}
		catch (SQLException e) {
			System.out.println(e);
		}
	}

	/**
	 * Copies the selected question into the current game.
	 */
	public void addSelectedQuestion() {
		// The selection is a qid string from the list Search built; null means nothing is selected
		// and leads to the reminder alert.
		String qid = listView.getSelectionModel().getSelectedItem();
		if(qid != null) {
			databaseconnector database = new databaseconnector();
			try {
				// The INSERT ... SELECT copies qDetail, answer and qLevel from the row with the
				// chosen qid and sets gid to the current Game.id; the copy is itself a
				// questionFill row, so a later Search lists its qid as well.
				PreparedStatement query = database.conn.prepareStatement("INSERT INTO questionFill (gid, qDetail, answer, qLevel) SELECT ?, qDetail, answer, qLevel FROM questionFill WHERE qid = ?");
				query.setInt(1, Game.id);
				query.setString(2, qid);
				query.executeUpdate();
				Alert alert = new Alert(Alert.AlertType.INFORMATION);
				alert.setTitle("Alert");
				alert.setHeaderText(null);
				alert.setContentText("The question has been added!");
				alert.showAndWait();
			} catch (SQLException e) {
				// On SQLException the error is printed and no success alert appears.
				System.out.println(e);
			}
		}
		else {
			Alert alert = new Alert(Alert.AlertType.INFORMATION);
			alert.setTitle("Alert");
			alert.setHeaderText(null);
			alert.setContentText("You have not selected a question!");
			alert.showAndWait();
		}
	}

}
