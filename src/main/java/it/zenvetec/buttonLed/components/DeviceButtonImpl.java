package it.zenvetec.buttonLed.components;

import it.zenvetec.bls.lowLevel.interfaces.IButton;
import it.zenvetec.is.interfaces.IOutputView;

import java.util.Observable;

/*
 * A button whose observers get true when it is pressed, false when released
 */
public class DeviceButtonImpl extends Observable implements IButton {
	protected String name;
	protected IOutputView outView;

	public DeviceButtonImpl(String name, IOutputView outView) {
		this.name = name;
		this.outView = outView;
	}

	/**
	 * Observers run on the caller's thread; without setChanged, notifyObservers would skip them.
	 */
	public void update(boolean pressed) {
		setChanged();
		notifyObservers(pressed);
	}

	protected void println(String msg) {
		outView.println(msg);
	}
}
