/*
 * Backs a form that adds a four-choice question to the current game. initialize wires ten
 * difficulty menu items so that picking one copies its number into the Level label. CreateQuestion
 * checks the form and inserts one row into questionMCQone, and Cancel puts the game-creation scene
 * back in the window. The Level label's text is the state shared between the menu handlers and the
 * insert, which parses it as the integer difficulty.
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
import javafx.scene.control.Label;
import javafx.scene.control.MenuButton;
import javafx.scene.control.MenuItem;
import javafx.scene.control.RadioButton;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;
import javafx.scene.layout.Pane;
import javafx.stage.Stage;

public class addMCQoneController implements Initializable{

    @FXML
    private TextArea questionDetail;

    @FXML
    private RadioButton radio1;

    @FXML
    private RadioButton radio3;

    @FXML
    private RadioButton radio2;

    @FXML
    private RadioButton radio4;

    @FXML
    private TextField textbox1;

    @FXML
    private TextField textbox4;

    @FXML
    private TextField textbox3;

    @FXML
    private TextField textbox2;

    /**
     * Rebuilt in initialize with m1 to m10 as its items, so the instance injected from the FXML is
     * replaced by a new button.
     */
    @FXML
    private MenuButton menuButtonLevel;
    
    /**
     * Each item's text is the difficulty number it stands for; its handler copies that text into
     * Level, and CreateQuestion later parses it into qLevel.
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

    /**
     * CreateQuestion refuses to insert while this text is empty; once a difficulty item is chosen
     * it holds that item's text.
     */
    @FXML
    private Label Level;


    @Override
	public void initialize(URL location, ResourceBundle resources){
		try {
			// The ten items become the button's menu items in order, with no graphic.
			menuButtonLevel = new MenuButton("Difficulty Level",null,m1,m2,m3,m4,m5,m6,m7,m8,m9,m10);
			// Every handler does the same thing: choosing item 7 sets Level to "7", and a later
			// choice overwrites an earlier one.
			m1.setOnAction(new EventHandler<ActionEvent>() {
	            @Override
	            public void handle(ActionEvent event) {
	                Level.setText(m1.getText());
	            }
	        });
			m2.setOnAction((e)->{
				Level.setText(m2.getText());
			});
			m3.setOnAction((e)->{
				Level.setText(m3.getText());
			});
			m4.setOnAction((e)->{
				Level.setText(m4.getText());
			});
			m5.setOnAction((e)->{
				Level.setText(m5.getText());
			});
			m6.setOnAction((e)->{
				Level.setText(m6.getText());
			});
			m7.setOnAction((e)->{
				Level.setText(m7.getText());
			});
			m8.setOnAction((e)->{
				Level.setText(m8.getText());
			});
			m9.setOnAction((e)->{
				Level.setText(m9.getText());
			});
			m10.setOnAction((e)->{
				Level.setText(m10.getText());
			});
			
		}catch(Exception e) {
			// Any failure while wiring is only printed, and the form stays open with whatever
			// handlers were already set.
			System.out.println(e);
		}
	}
    
    /**
     * Leaves the form without saving and shows CreateGames2.fxml at 720 by 500 with
     * application.css, in the window found from the node that fired the event.
     */
    public void Cancel(ActionEvent event) throws IOException {
		Pane createGames = FXMLLoader.load(getClass().getResource("CreateGames2.fxml"));
		Scene createGamesScence = new Scene(createGames, 720,500);
		createGamesScence.getStylesheets().add(getClass().getResource("application.css").toExternalForm());
        Stage window = (Stage)((Node)event.getSource()).getScene().getWindow();
        window.setScene(createGamesScence);
        window.show();
	}
    
    
    /**
     * Stores the question under the current game, with the number of the selected choice as its
     * answer.
     */
    public void CreateQuestion() {
    	// Radio buttons are checked in order 1 to 4 and the first selected one wins, so with only
    	// radio3 selected the answer is 3; with none selected it stays 0, which the check below
    	// treats as missing.
    	int answer = radio1.isSelected() ? 1 : radio2.isSelected() ? 2 : radio3.isSelected() ? 3 : radio4.isSelected() ? 4 : 0;
    	// All six text inputs must be non-empty and a choice must be picked; whitespace-only text
    	// still passes, because contentEquals compares against the empty string exactly.
    	if(!questionDetail.getText().contentEquals("") && !textbox1.getText().contentEquals("") && !textbox2.getText().contentEquals("") && !textbox3.getText().contentEquals("") && !textbox4.getText().contentEquals("") && !Level.getText().contentEquals("") && answer != 0) {
    		databaseconnector database = new databaseconnector();
    		try {
    			// Parameters keep the typed text out of the SQL string; the order is gid,
    			// question, four choices, answer number, level.
    			PreparedStatement query = database.conn.prepareStatement("INSERT INTO questionMCQone (gid, qDetail, choice1, choice2, choice3, choice4, answer, qLevel) VALUES (?, ?, ?, ?, ?, ?, ?, ?)");
    			query.setInt(1, Game.id);
    			query.setString(2, questionDetail.getText());
    			query.setString(3, textbox1.getText());
    			query.setString(4, textbox2.getText());
    			query.setString(5, textbox3.getText());
    			query.setString(6, textbox4.getText());
    			query.setInt(7, answer);
    			// The label text came from a menu item, so "5" becomes qLevel 5.
    			query.setInt(8, Integer.parseInt(Level.getText()));
    			query.executeUpdate();
    			Alert alert = new Alert(Alert.AlertType.INFORMATION);
    			alert.setTitle("Alert");
    			alert.setHeaderText(null);
    			alert.setContentText("The question has been created!");
    			alert.showAndWait();
    		} catch (SQLException e) {
    			// A database failure is only printed, so the success alert is skipped and the user
    			// sees no message.
    			System.out.println(e);
    		}
    	}
    	else {
    		Alert alert = new Alert(Alert.AlertType.INFORMATION);
    		alert.setTitle("Alert");
    		alert.setHeaderText(null);
    		alert.setContentText("Dear my user: you did not fill all the form +_+ !");
    		alert.showAndWait();
    	}
    }

}
