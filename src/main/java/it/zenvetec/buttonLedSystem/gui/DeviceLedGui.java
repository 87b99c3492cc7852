/*
 * Shows a LED as a 40 by 40 panel in the window's device row. The panel starts dark grey, turnOn
 * paints it the LED's colour after setting the state, and turnOff repaints it dark grey.
 */
package it.zenvetec.buttonLedSystem.gui;

import it.zenvetec.bls.highLevel.interfaces.IDevLed;
import it.zenvetec.buttonLed.components.DeviceLedImpl;
import it.zenvetec.is.interfaces.IOutputEnvView;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Panel;

/*
 * A LED shown as a small panel in the window: its colour when on, dark when off
 */
public class DeviceLedGui extends DeviceLedImpl {
	protected Panel panel;

	public DeviceLedGui(String name, IOutputEnvView outEnvView, IDevLed.LedColor ledColor) {
		super(name, outEnvView, ledColor);
		panel = new Panel();
		panel.setPreferredSize(new Dimension(40, 40));
		panel.setBackground(Color.darkGray);
		// Needs an environment with a window: the standard-output view's getEnv returns null, so
		// this call would throw.
		outEnvView.getEnv().addPanel(panel);
	}

	@Override
	public void turnOn() {
		super.turnOn();
		panel.setBackground(switch (ledColor) {
			case GREEN -> Color.green;
		});
	}

	@Override
	public void turnOff() {
		super.turnOff();
		panel.setBackground(Color.darkGray);
	}
}
