/*
 * Opens one JDBC connection per instance, taking URL, user and password from the DB_URL, DB_USER
 * and DB_PASSWORD environment variables when they are set. Plain SQL strings run through one
 * Statement shared by select and update.
 */
package application;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class databaseconnector {
    /**
     * Public so callers can prepare parameterized statements on it directly.
     */
    public Connection conn;
    public Statement statement;

    /**
     * If connecting fails, conn and statement stay null, and select or update then throw
     * SQLException.
     */
    public databaseconnector(){
        String url = System.getenv().getOrDefault("DB_URL", "jdbc:mysql://remotemysql.com:3306/YOUR_DB_NAME");
        try {
            conn = DriverManager.getConnection(url, System.getenv().getOrDefault("DB_USER", "YOUR_DB_USER"), System.getenv().getOrDefault("DB_PASSWORD", "YOUR_DB_PASSWORD"));
            statement = conn.createStatement();

        }catch(SQLException e) {
            e.printStackTrace();
        }
    }

    public ResultSet select(String sql) throws SQLException {
        // Testing statement rather than conn also covers a connection that opened but whose
        // createStatement failed.
        if (statement == null) throw new SQLException("Not connected to the database");
        return statement.executeQuery(sql);
    }

    public int update(String sql) throws SQLException {
        if (statement == null) throw new SQLException("Not connected to the database");
        // Returns the row count that executeUpdate reports.
        return statement.executeUpdate(sql);
    }
}
