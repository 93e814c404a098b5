/*
 * Signs a user in from the username and password fields by looking up a matching row in the user
 * table. A row whose uType is 1 fills the static GameDesigner fields, and any other uType fills
 * GameTaker. The role's main page then replaces the scene through
 * MainPageDesignerController.changeScene. An empty field, no matching row or a failed query each
 * ends in a warning alert and leaves the sign-in screen up.
 */
package application;

import java.io.IOException;
import java.net.URL;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Alert;
import javafx.scene.control.TextField;

/**
 * Sign-in screen. A designer's row fills GameDesigner, a taker's row fills GameTaker, and the
 * role's main page opens.
 */
public class LogInController implements Initializable {

	@FXML
	private TextField username;

	@FXML
	private TextField password;

	public void initialize(URL location, ResourceBundle resources)
	{

	}

	public void LogIn(ActionEvent event) throws IOException {

		// Both fields must be non-empty before the database is touched; otherwise the else branch
		// warns.
		if(!username.getText().contentEquals("") && !password.getText().contentEquals("")) {

			databaseconnector database = new databaseconnector();
			try
			{
				// Both values go in as bound parameters, so the typed text is never spliced into
				// the SQL text.
				PreparedStatement query = database.conn.prepareStatement("SELECT * FROM user WHERE username = ? AND uPassword = ?");
				query.setString(1, username.getText());
				query.setString(2, password.getText());
				ResultSet result = query.executeQuery();

				if(result.next()) {
					String mainPage;
					if(result.getInt("uType") == 1) {
						GameDesigner.id = result.getInt("uid");
						GameDesigner.uType = result.getInt("uType");
						GameDesigner.name = result.getString("uName");
						GameDesigner.phone = result.getLong("phone");
						GameDesigner.education = result.getString("education");
						mainPage = "MainPageDesigner.fxml";
					}else {
						GameTaker.id = result.getInt("uid");
						GameTaker.uType = result.getInt("uType");
						GameTaker.name = result.getString("uName");
						GameTaker.phone = result.getLong("phone");
						GameTaker.education = result.getString("education");
						mainPage = "MainPageTaker.fxml";
					}
					// The return skips the warning below, which is reached when no row matched or
					// the query threw.
					MainPageDesignerController.changeScene(event, mainPage);
					return;
				}
			}catch(SQLException e) {
				System.out.println(e);
			}

			Alert alert = new Alert(Alert.AlertType.WARNING) ;
			alert.setTitle("Alert");
			alert.setHeaderText(null);
			alert.setContentText("There is no user with this username and password!");

			alert.showAndWait();
		}else {

			Alert alert = new Alert(Alert.AlertType.WARNING) ;
			alert.setTitle("Alert");
			alert.setHeaderText(null);
			alert.setContentText("You did not fill all the form");

			alert.showAndWait();
		}
	}
}
