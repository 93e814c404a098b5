/*
 * Fills a profile screen's three labels from whichever user type is active, and moves the clicked
 * button's window to another screen. initialize reads static fields of GameDesigner or GameTaker,
 * so one of them must be filled before this screen loads. EditProfile opens EditProfile.fxml.
 * Return reloads the screen named in lastScene. Both build a 720 by 500 scene styled with
 * application.css.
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
import javafx.scene.control.Label;
import javafx.scene.layout.Pane;
import javafx.stage.Stage;

public class ProfileConroller  implements Initializable  {

	/**
	 * Resource name of the screen that Return goes back to; it must be set before Return runs.
	 */
	static String lastScene ;

	@FXML
	private Label Name;
	@FXML
	private Label phone;
	@FXML
	private Label education;

	public void initialize(URL location, ResourceBundle resources)
	{
		// The designer check comes first, so if both uType values are non-zero the designer's data
		// is shown; if both are zero the labels are left unchanged.
		if(GameDesigner.uType !=0)
		{
			//GameDesigner
			this.Name.setText(GameDesigner.name);
			this.phone.setText(GameDesigner.phone+"");
			this.education.setText(GameDesigner.education);
		}else if(GameTaker.uType !=0)
		{
			//GameTaker
			this.Name.setText(GameTaker.name);
			this.phone.setText(GameTaker.phone+"");
			this.education.setText(GameTaker.education);
		}

	}

	public void EditProfile(ActionEvent event) throws IOException {

		Pane createGames = FXMLLoader.load(getClass().getResource("EditProfile.fxml"));

		Scene createGamesScence = new Scene(createGames,720,500);

		createGamesScence.getStylesheets().add(getClass().getResource("application.css").toExternalForm());


		Stage window=(Stage) ((Node)event.getSource()).getScene().getWindow();

		window.setScene(createGamesScence);
		window.show();
	}

	public void Return(ActionEvent event) throws IOException {

		Pane createGames = FXMLLoader.load(getClass().getResource(lastScene));
		
		Scene createGamesScence = new Scene(createGames,720,500);

		createGamesScence.getStylesheets().add(getClass().getResource("application.css").toExternalForm());


		Stage window=(Stage) ((Node)event.getSource()).getScene().getWindow();

		window.setScene(createGamesScence);
		window.show();
	}


}
