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

		Pane createGames = (Pane) FXMLLoader.load(getClass().getResource("LogIn.fxml"));
	
		Scene createGamesScence = new Scene(createGames,720,500);

		createGamesScence.getStylesheets().add(getClass().getResource("application.css").toExternalForm());

		Stage window=(Stage) ((Node)event.getSource()).getScene().getWindow();

		window.setScene(createGamesScence);
		window.show();
	}
	
	
	public void register(ActionEvent event) throws IOException {
		
		if(!username.getText().contentEquals("") && !password.getText().contentEquals("")  && !name.getText().contentEquals("") &&!confirmPassword.getText().contentEquals("") && !phoneNumber.getText().contentEquals("") && ((gameDesignerChoice.isSelected())||(gameTakerChoice.isSelected()))) {
			
			databaseconnector database = new databaseconnector();
			
			if(gameDesignerChoice.isSelected())
			{
				System.out.println("GameDesigner");
				try
				{
					database.update("INSERT INTO user (username, uPassword, uType, uName, phone, education, uLevel) VALUES   ('"+username.getText()+"' , '"+password.getText()+"'  ,'1' , '"+name.getText()+"' , '"+phoneNumber.getText()+"' , 'gg' , 'gg' )");
					Alert alert = new Alert(Alert.AlertType.INFORMATION) ;
					alert.setTitle("Alert");
					alert.setHeaderText(null);
					alert.setContentText("You have been registered!");

					alert.showAndWait();
					Pane createGames = (Pane) FXMLLoader.load(getClass().getResource("MainPageDesigner.fxml"));
					
					Scene createGamesScence = new Scene(createGames,720,500);

					createGamesScence.getStylesheets().add(getClass().getResource("application.css").toExternalForm());


					Stage window=(Stage) ((Node)event.getSource()).getScene().getWindow();

					window.setScene(createGamesScence);
					window.show();
				}catch(Exception e) {
					System.out.println(e);
				}
			}else if(gameTakerChoice.isSelected()) 
			{
				try
				{
					database.update("INSERT INTO user (username, uPassword, uType, uName, phone, education, uLevel) VALUES   ('"+username.getText()+"' , '"+password.getText()+"'  ,'2' , '"+name.getText()+"' , '"+phoneNumber.getText()+"' , 'gg' , 'gg' )");
					Alert alert = new Alert(Alert.AlertType.INFORMATION) ;
					alert.setTitle("Alert");
					alert.setHeaderText(null);
					alert.setContentText("You have been registered!");

					alert.showAndWait();
					Pane createGames = (Pane) FXMLLoader.load(getClass().getResource("MainPageTaker.fxml"));
					
					Scene createGamesScence = new Scene(createGames,720,500);

					createGamesScence.getStylesheets().add(getClass().getResource("application.css").toExternalForm());


					Stage window=(Stage) ((Node)event.getSource()).getScene().getWindow();

					window.setScene(createGamesScence);
					window.show();
				}catch(Exception e) {
					System.out.println(e);
				}
			}
		}else {
			
			Alert alert = new Alert(Alert.AlertType.WARNING) ;
			alert.setTitle("Alert");
			alert.setHeaderText(null);
			alert.setContentText("You did not fill all the form");

			alert.showAndWait();
		}
	}
}
