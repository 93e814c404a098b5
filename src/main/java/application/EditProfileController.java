/*
 * Edits the current user's name and phone. Both fields must be filled, and the phone must parse as
 * a long. The values are then stored in GameDesigner's static fields if its uType is nonzero,
 * otherwise in GameTaker's if its uType is nonzero. After that the profile screen loads again.
 * Each failed check shows an alert and keeps the form.
 */
package application;

import java.io.IOException;
import java.net.URL;
import java.util.ResourceBundle;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.FXMLLoader;
import javafx.fxml.Initializable;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Alert;
import javafx.scene.control.TextField;
import javafx.scene.layout.Pane;
import javafx.stage.Stage;

public class EditProfileController implements Initializable {
	@FXML
	private TextField newNameBox;
	@FXML
	private TextField newPhoneBox;
    public void initialize(URL location, ResourceBundle resources) {

	}
	/**
	 * Despite its name, this returns to profile.fxml without saving anything.
	 */
	public void changeToBrowseQuestion(ActionEvent event) throws IOException{
		Pane createGames= FXMLLoader.load(getClass().getResource("profile.fxml"));
		Scene createGamesScence= new Scene (createGames, 720,500);
		createGamesScence.getStylesheets().add(getClass().getResource("application.css").toExternalForm());
		Stage window =(Stage) ((Node)event.getSource()).getScene().getWindow();
		window.setScene(createGamesScence);
		window.show();
	}
	public void editProfile(ActionEvent event) throws IOException {
		if(newNameBox.getText().contentEquals("") == false && newPhoneBox.getText().contentEquals("") == false)
		{
			long phone;
			try {
				// The whole text must be digits, with an optional sign; "5551234" gives 5551234,
				// while "555 1234" throws because of the space and leads to the alert.
				phone=Long.parseLong(newPhoneBox.getText());
			}catch(NumberFormatException e) {
				Alert alert = new Alert(Alert.AlertType.INFORMATION);
				alert.setTitle("Alert");
				alert.setHeaderText(null);
				alert.setContentText("Dear my user: the phone must be a number +_+ !");
				alert.showAndWait();
				return;
			}
			// The designer is checked first, so if both uType values are nonzero, only
			// GameDesigner changes.
			if(GameDesigner.uType!=0) {
	    		   GameDesigner.name=newNameBox.getText();
	    		   GameDesigner.phone=phone;
	    		   Alert alert = new Alert(Alert.AlertType.INFORMATION);
	    		   alert.setTitle("Alert");
	    		   alert.setHeaderText(null);
	    		   alert.setContentText("You are name and phone has been changed!");
	    		   alert.showAndWait();
	    	   }
	    	   else if(GameTaker.uType!=0) {
	    		   GameTaker.name=newNameBox.getText();
	    		   GameTaker.phone=phone;
	    		   Alert alert = new Alert(Alert.AlertType.INFORMATION);
	    		   alert.setTitle("Alert");
	    		   alert.setHeaderText(null);
	    		   alert.setContentText("You are name has been changed!");
	    		   alert.showAndWait();
	    	   }
			// This runs even when neither uType is nonzero; in that case nothing is changed and no
			// alert is shown.
			Pane createGames= FXMLLoader.load(getClass().getResource("profile.fxml"));
			Scene createGamesScence= new Scene (createGames, 720,500);
			createGamesScence.getStylesheets().add(getClass().getResource("application.css").toExternalForm());
			Stage window =(Stage) ((Node)event.getSource()).getScene().getWindow();
			window.setScene(createGamesScence);
			window.show();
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
