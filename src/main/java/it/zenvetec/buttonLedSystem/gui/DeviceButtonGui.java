package it.zenvetec.buttonLedSystem.gui;

import it.zenvetec.buttonLed.components.DeviceButtonImpl;
import it.zenvetec.is.interfaces.IOutputEnvView;

import java.awt.Button;
import java.awt.Panel;

/*
 * A panel in the window with one button for each command: a click is a press
 */
public class DeviceButtonGui extends DeviceButtonImpl {
	protected Panel panel;

	public DeviceButtonGui(String name, IOutputEnvView outEnvView, String[] cmds) {
		super(name, outEnvView);
		panel = new Panel();
		for (String cmd : cmds) {
			Button button = new Button(cmd);
			// Every command sends a press, never a release.
			button.addActionListener(e -> update(true));
			panel.add(button);
		}
		// getEnv must not be null here; standardOutEnvView has no window.
		outEnvView.getEnv().addPanel(panel);
	}
}
