/*
 * Builds a multiple-choice question with four answer texts, one or more of which are marked right,
 * and stores it as one questionMCQmultiple row under Game.id. initialize wires ten level menu
 * items to write their number into the Level label. CreateQuestion then reads that label, the four
 * choice texts and the four check boxes together. Cancel returns to CreateGames2.fxml without
 * saving.
 */
package application;

import java.io.IOException;
import java.net.URL;
import java.sql.PreparedStatement;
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
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.control.MenuButton;
import javafx.scene.control.MenuItem;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;
import javafx.scene.layout.Pane;
import javafx.stage.Stage;

public class addMCQmultipleController implements Initializable {
	
	@FXML
	private TextArea questionDetail;

	@FXML 
	private TextField choice1;

	@FXML 
	private TextField choice4;

	@FXML 
	private TextField choice3;

	@FXML 
	private TextField choice2;
	

	/**
	 * Check box n marks choice n as right; the fields are declared out of order but are matched by
	 * number.
	 */
	@FXML
	private CheckBox checkbox1;

	@FXML
	private CheckBox checkbox4; 
	
	@FXML
	private CheckBox checkbox3; 
	
	@FXML
	private CheckBox checkbox2; 




	@FXML
	private MenuButton menuButtonLevel;

	/**
	 * Ten level items labelled 1 to 10; the picked item's text becomes the stored level.
	 */
	@FXML
	private MenuItem m1 = new MenuItem("1");
	@FXML
	private MenuItem m2 = new MenuItem("2");
	@FXML
	private MenuItem m3 = new MenuItem("3");
	@FXML
	private MenuItem m4 = new MenuItem("4");
	@FXML
	private MenuItem m5 = new MenuItem("5");
	@FXML
	private MenuItem m6 = new MenuItem("6");
	@FXML
	private MenuItem m7 = new MenuItem("7");
	@FXML
	private MenuItem m8 = new MenuItem("8");
	@FXML
	private MenuItem m9 = new MenuItem("9");
	@FXML
	private MenuItem m10 = new MenuItem("10");

	@FXML
	private Label Level;



	public void initialize(URL location, ResourceBundle resources)
	{
		// The try covers assigning menuButtonLevel a new MenuButton titled "Difficulty Level",
		// with no graphic and the ten items, and wiring each item's handler.
		try {
			
			//Select the Difficulty level
			menuButtonLevel = new  MenuButton("Difficulty Level", null, m1, m2, m3, m4, m5, m6, m7, m8, m9, m10);
			// MenuItem 1
			m1.setOnAction(new EventHandler<ActionEvent>() {
				@Override
				public void handle(ActionEvent event) {

					// Every item's handler follows this pattern and writes its own text into
					// Level.
					Level.setText(m1.getText());
				}
			});

			// MenuItem 2
			m2.setOnAction(event -> {

				Level.setText(m2.getText());
			});
			// MenuItem 3
			m3.setOnAction(event -> {

				Level.setText(m3.getText());
			});
			// MenuItem 4
			m4.setOnAction(event -> {

				Level.setText(m4.getText());
			});
			// MenuItem 5
			m5.setOnAction(event -> {

				Level.setText(m5.getText());
			});
			// MenuItem 6
			m6.setOnAction(event -> {

				Level.setText(m6.getText());
			});
			// MenuItem 7
			m7.setOnAction(event -> {

				Level.setText(m7.getText());
			});
			// MenuItem 8
			m8.setOnAction(event -> {

				Level.setText(m8.getText());
			});
			// MenuItem 9
			m9.setOnAction(event -> {

				Level.setText(m9.getText());
			});
			// MenuItem 10
			m10.setOnAction(event -> {

				Level.setText(m10.getText());
			});
		}catch(Exception e)
		{
			// An exception while wiring is printed and the screen still opens, with the handlers
			// set so far.
			System.out.println(e);
		}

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
	 * Stores the question under the current game, with each checked box as a right choice.
	 */
	public void CreateQuestion()
	
	{
		// The question text, all four choices and a level must be non-empty and at least one box
		// checked, so a question with no right answer is refused.
		if(!questionDetail.getText().contentEquals("") && !choice1.getText().contentEquals("") && !choice2.getText().contentEquals("") && !choice3.getText().contentEquals("") && !choice4.getText().contentEquals("") && !Level.getText().contentEquals("")
				&& (checkbox1.isSelected() || checkbox2.isSelected() || checkbox3.isSelected() || checkbox4.isSelected())) {
			databaseconnector database = new databaseconnector();
			try {
				PreparedStatement query = database.conn.prepareStatement("INSERT INTO questionMCQmultiple (gid, qDetail, choice1, choice2, choice3, choice4, correct1, correct2, correct3, correct4, qLevel) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
				query.setInt(1, Game.id);
				query.setString(2, questionDetail.getText());
				query.setString(3, choice1.getText());
				query.setString(4, choice2.getText());
				query.setString(5, choice3.getText());
				query.setString(6, choice4.getText());
				// Parameters 7 to 10 store the check box states as booleans in order; checking
				// boxes 2 and 4 stores false, true, false, true.
				query.setBoolean(7, checkbox1.isSelected());
				query.setBoolean(8, checkbox2.isSelected());
				query.setBoolean(9, checkbox3.isSelected());
				query.setBoolean(10, checkbox4.isSelected());
				// Level's text is parsed back to an int, so picking item 3 stores qLevel 3.
				query.setInt(11, Integer.parseInt(Level.getText()));
				query.executeUpdate();
				Alert alert = new Alert(Alert.AlertType.INFORMATION);
				alert.setTitle("Alert");
				alert.setHeaderText(null);
				alert.setContentText("The question has been created!");
				alert.showAndWait();
			} catch (SQLException e) {
				// A failing insert only prints the error, and no success alert appears; the form
				// is not cleared in either case.
				System.out.println(e);
			}
		}
		else {
			// Reached when any field is empty, no level is set or no box is checked.
			Alert alert = new Alert(Alert.AlertType.INFORMATION);
			alert.setTitle("Alert");
			alert.setHeaderText(null);
			alert.setContentText("Dear my user: you did not fill all the form +_+ !");
			alert.showAndWait();
		}
	}

}
