package it.zenvetec.bls.lowLevel.interfaces;

import java.util.Observer;

/*
 * A concrete button: its observers get true when pressed, false when released
 */
public interface IButton {
	/**
	 * BLSHLConfig adds the controller here only after giving it its LED.
	 */
	public void addObserver(Observer o);
}
