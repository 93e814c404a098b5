/*
 * Validates a sign-up form, stores the new account as one row of the user table and moves the
 * window to the chosen role's main screen. register first checks that every text field is filled
 * and a role is picked, then that the two passwords match, and only then opens a
 * databaseconnector. The role decides the uType written ('1' for designer, '2' for taker) and the
 * next screen. changeToBrowseQuestion leaves the form for LogIn.fxml without saving.
 */
package application;

import java.io.IOException;
import java.net.URL;
import java.sql.PreparedStatement;
import java.util.ResourceBundle;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.FXMLLoader;
import javafx.fxml.Initializable;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Alert;
import javafx.scene.control.RadioButton;
import javafx.scene.control.TextField;
import javafx.scene.control.ToggleGroup;
import javafx.scene.layout.Pane;
import javafx.stage.Stage;

public class RegisterController implements Initializable{
	
	@FXML
	private TextField username;
	
	@FXML
	private TextField password;

	@FXML
	private TextField confirmPassword;
	
	@FXML
	private TextField phoneNumber;
	
	@FXML
	private RadioButton gameDesignerChoice;
	
	
	@FXML
	private RadioButton gameTakerChoice;
	
	@FXML
	private TextField name;
	
	@FXML
	private ToggleGroup group1;
	
	
	
	public void initialize(URL location, ResourceBundle resources)
	{
		
	}
	
	
	public void changeToBrowseQuestion(ActionEvent event) throws IOException {

		Pane createGames = FXMLLoader.load(getClass().getResource("LogIn.fxml"));
	
		Scene createGamesScence = new Scene(createGames,720,500);

		createGamesScence.getStylesheets().add(getClass().getResource("application.css").toExternalForm());

		Stage window=(Stage) ((Node)event.getSource()).getScene().getWindow();

		window.setScene(createGamesScence);
		window.show();
	}
	
	
	public void register(ActionEvent event) throws IOException {
		
		// contentEquals("") only rejects an exactly empty field, so text made of spaces counts as
		// filled; at least one of the two role buttons must also be selected.
		if(!username.getText().contentEquals("") && !password.getText().contentEquals("")  && !name.getText().contentEquals("") &&!confirmPassword.getText().contentEquals("") && !phoneNumber.getText().contentEquals("") && ((gameDesignerChoice.isSelected())||(gameTakerChoice.isSelected()))) {
			
			// The mismatch check runs before any database work, so the warning and early return
			// leave nothing stored.
			if(!password.getText().contentEquals(confirmPassword.getText())) {
				Alert alert = new Alert(Alert.AlertType.WARNING) ;
				alert.setTitle("Alert");
				alert.setHeaderText(null);
				alert.setContentText("The password and its confirmation do not match");

				alert.showAndWait();
				return;
			}
			databaseconnector database = new databaseconnector();
			
			// The outer check guarantees a selected role, so one of these two branches runs, and
			// the designer test comes first.
			if(gameDesignerChoice.isSelected())
			{
				System.out.println("GameDesigner");
				try
				{
					// education and uLevel get the fixed value 'gg' and uType the literal '1'; the
					// four placeholders take username, password, name and phone in that order,
					// with phone bound as text.
					PreparedStatement query = database.conn.prepareStatement("INSERT INTO user (username, uPassword, uType, uName, phone, education, uLevel) VALUES   (? , ?  ,'1' , ? , ? , 'gg' , 'gg' )");
					query.setString(1, username.getText());
					query.setString(2, password.getText());
					query.setString(3, name.getText());
					query.setString(4, phoneNumber.getText());
					query.executeUpdate();
					Alert alert = new Alert(Alert.AlertType.INFORMATION) ;
					alert.setTitle("Alert");
					alert.setHeaderText(null);
					alert.setContentText("You have been registered!");

					alert.showAndWait();
					Pane createGames = FXMLLoader.load(getClass().getResource("MainPageDesigner.fxml"));
					
					Scene createGamesScence = new Scene(createGames,720,500);

					createGamesScence.getStylesheets().add(getClass().getResource("application.css").toExternalForm());


					// The window is found through the clicked node's scene, so the new scene
					// replaces the form in the same stage.
					Stage window=(Stage) ((Node)event.getSource()).getScene().getWindow();

					window.setScene(createGamesScence);
					window.show();
				}catch(Exception e) {
					// Any exception from preparing, binding or running the insert, or from loading
					// the next screen, lands here and shows the not-registered warning.
					System.out.println(e);
					Alert alert = new Alert(Alert.AlertType.WARNING) ;
					alert.setTitle("Alert");
					alert.setHeaderText(null);
					alert.setContentText("You have not been registered!");
					alert.showAndWait();
				}
			}else if(gameTakerChoice.isSelected()) 
			{
				try
				{
					// Same insert as the designer branch except for uType '2'; success leads to
					// MainPageTaker.fxml.
					PreparedStatement query = database.conn.prepareStatement("INSERT INTO user (username, uPassword, uType, uName, phone, education, uLevel) VALUES   (? , ?  ,'2' , ? , ? , 'gg' , 'gg' )");
					query.setString(1, username.getText());
					query.setString(2, password.getText());
					query.setString(3, name.getText());
					query.setString(4, phoneNumber.getText());
					query.executeUpdate();
					Alert alert = new Alert(Alert.AlertType.INFORMATION) ;
					alert.setTitle("Alert");
					alert.setHeaderText(null);
					alert.setContentText("You have been registered!");

					alert.showAndWait();
					Pane createGames = FXMLLoader.load(getClass().getResource("MainPageTaker.fxml"));
					
					Scene createGamesScence = new Scene(createGames,720,500);

					createGamesScence.getStylesheets().add(getClass().getResource("application.css").toExternalForm());


					Stage window=(Stage) ((Node)event.getSource()).getScene().getWindow();

					window.setScene(createGamesScence);
					window.show();
				}catch(Exception e) {
					System.out.println(e);
					Alert alert = new Alert(Alert.AlertType.WARNING) ;
					alert.setTitle("Alert");
					alert.setHeaderText(null);
					alert.setContentText("You have not been registered!");
					alert.showAndWait();
				}
			}
		}else {
			
			// Reached when any field is empty or no role is chosen; nothing is stored.
			Alert alert = new Alert(Alert.AlertType.WARNING) ;
			alert.setTitle("Alert");
			alert.setHeaderText(null);
			alert.setContentText("You did not fill all the form");

			alert.showAndWait();
		}
	}
}
