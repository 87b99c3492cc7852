package it.zenvetec.bls.buttonOnArduino;

import static it.zenvetec.ArduinoStandIn.waitUntil;
import static it.zenvetec.system.SituatedSysKb.standardOutEnvView;
import static org.junit.Assert.assertEquals;

import it.zenvetec.ArduinoStandIn;
import it.zenvetec.buttonLed.components.DeviceButtonImpl;
import it.zenvetec.is.interfaces.protocols.IConnInteraction;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

public class DeviceButtonArduinoTest {
	protected static final String PORT = "target/buttonPort";

	@Test(timeout = 30000)
	public void arduinoPressReachesObservers() throws Exception {
		try (ArduinoStandIn arduino = new ArduinoStandIn(PORT)) {
			DeviceButtonArduinoRxtx rxtx = new DeviceButtonArduinoRxtx("btn", standardOutEnvView, PORT);
			assertPressReachesObservers(rxtx, arduino);
			// Closes the first device so the second can open the same port path.
			rxtx.close();
			assertPressReachesObservers(new DeviceButtonArduino("btn", standardOutEnvView, PORT), arduino);
		}
	}

	protected void assertPressReachesObservers(DeviceButtonImpl button, ArduinoStandIn arduino) throws Exception {
		List<Object> seen = new CopyOnWriteArrayList<>();
		button.addObserver((b, pressed) -> seen.add(pressed));
		arduino.press();
		// One press must yield exactly true then false, in that order. Any extra or missing
		// notification keeps the list unequal until the polling gives up.
		waitUntil(() -> seen.equals(List.of(true, false)));
	}

	@Test
	public void linesThatAreNoMsgTermChangeNothing() {
		// The port doesn't exist, and portConn is replaced before each serialEvent call, so no
		// port is needed.
		DeviceButtonArduino button = new DeviceButtonArduino("btn", standardOutEnvView, "target/noSuchPort");
		List<Object> seen = new ArrayList<>();
		button.addObserver((b, pressed) -> seen.add(pressed));
		// The first line has a different functor and the second is cut short; neither may notify
		// an observer.
		for (String line : new String[] { "ack(buttonState,event,arduino,none,buttonState(1),1)", "msg(buttonState,event," }) {
			button.portConn = new IConnInteraction() {
				public void sendALine(String msg) {}
				public String receiveALine() { return line; }
				public void closeConnection() {}
			};
			button.serialEvent(null);
		}
		assertEquals(List.of(), seen);
	}
}
