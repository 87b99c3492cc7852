package it.zenvetec.buttonLedSystem;

import static it.zenvetec.ArduinoStandIn.waitUntil;
import static org.junit.Assert.assertEquals;

import it.zenvetec.ArduinoStandIn;
import it.zenvetec.baseEnv.basicFrame.EnvFrame;
import it.zenvetec.bls.buttonOnArduino.BLSButtonOnArduinoMain;
import it.zenvetec.bls.ledOnArduino.BLSLedOnArduinoMain;

import java.awt.Button;
import java.awt.Color;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Observable;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

/*
 * The two programs, on the port that config.properties names
 */
public class BLSMainsTest {

	@Test(timeout = 30000)
	public void arduinoButtonTogglesGuiLed() throws Exception {
		try (ArduinoStandIn arduino = new ArduinoStandIn("COM5")) {
			EnvFrame frame = new EnvFrame("DevButtonArduino", Color.yellow, Color.BLACK);
			frame.init();
			BLSHLConfig system = new BLSButtonOnArduinoMain(frame);
			arduino.press();
			waitUntil(() -> system.led.isOn());
			arduino.press();
			waitUntil(() -> !system.led.isOn());
			frame.dispose();
		}
	}

	@Test(timeout = 30000)
	public void switchClicksToggleArduinoLed() throws Exception {
		try (ArduinoStandIn arduino = new ArduinoStandIn("COM5")) {
			EnvFrame frame = new EnvFrame("DevButtonArduino", Color.white, Color.BLACK);
			frame.init();
			BLSHLConfig system = new BLSLedOnArduinoMain(frame);
			List<Object> reports = new CopyOnWriteArrayList<>();
			((Observable) system.led).addObserver((led, ledOn) -> reports.add(ledOn));
			// Finds the button by position: component 1 is the device row (index 0 is the text
			// area init adds first), its first child is the first panel added, and that panel's
			// first child is the button.
			Button switchButton = (Button) ((Container) ((Container) frame.getComponent(1)).getComponent(0)).getComponent(0);
			switchButton.dispatchEvent(new ActionEvent(switchButton, ActionEvent.ACTION_PERFORMED, "SWITCH"));
			assertEquals("LED ON", arduino.readLine());
			switchButton.dispatchEvent(new ActionEvent(switchButton, ActionEvent.ACTION_PERFORMED, "SWITCH"));
			assertEquals("LED OFF", arduino.readLine());
			// The report list is compared only at the end, after both lines have been read, so it
			// must hold exactly true then false.
			waitUntil(() -> reports.equals(List.of(true, false)));
			frame.dispose();
		}
	}
}
