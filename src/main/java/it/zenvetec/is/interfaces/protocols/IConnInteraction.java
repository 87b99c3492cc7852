/*
 * Declares a connection that exchanges text one line at a time and can be closed.
 */
package it.zenvetec.is.interfaces.protocols;

/*
 * A line-oriented connection
 */
public interface IConnInteraction {
	public void sendALine(String msg) throws Exception;
	public String receiveALine() throws Exception;
	public void closeConnection() throws Exception;
}
