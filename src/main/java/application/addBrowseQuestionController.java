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
import javafx.scene.control.Button;
import javafx.scene.control.ListView;
import javafx.scene.control.MenuButton;
import javafx.scene.layout.Pane;
import javafx.stage.Stage;

public class addBrowseQuestionController  implements Initializable  {


	@FXML
	private ListView<?> listView;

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

		Pane createGames = (Pane) FXMLLoader.load(getClass().getResource("CreateGames2.fxml"));
		Scene createGamesScence = new Scene(createGames,720,500);

		createGamesScence.getStylesheets().add(getClass().getResource("application.css").toExternalForm());


		Stage window=(Stage) ((Node)event.getSource()).getScene().getWindow();

		window.setScene(createGamesScence);
		window.show();
	}


	public void addSelectedQuestion() {
		
		
		
	}

}
