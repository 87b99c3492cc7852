/*
 * Keeps a LED's on/off state in a field, and turning it on or off changes only that field and
 * notifies nobody.
 */
package it.zenvetec.buttonLed.components;

import it.zenvetec.bls.lowLevel.interfaces.ILed;
import it.zenvetec.is.interfaces.IOutputView;

import java.util.Observable;

/*
 * A LED that keeps its state; its observers get what it notifies
 */
public class DeviceLedImpl extends Observable implements ILed {
	protected String name;
	protected IOutputView outView;
	protected LedColor ledColor;
	protected boolean on = false;

	public DeviceLedImpl(String name, IOutputView outView, LedColor ledColor) {
		this.name = name;
		this.outView = outView;
		this.ledColor = ledColor;
	}

	@Override
	public void turnOn() {
		on = true;
	}

	@Override
	public void turnOff() {
		on = false;
	}

	@Override
	public boolean isOn() {
		return on;
	}

	@Override
	public void notifyObservers(Object arg) {
		// Marks the object changed on every call, so each notifyObservers reaches the observers
		// without a separate setChanged call. Without this, Observable would skip the
		// notification.
		setChanged();
		super.notifyObservers(arg);
	}

	protected void println(String msg) {
		outView.println(msg);
	}
}
