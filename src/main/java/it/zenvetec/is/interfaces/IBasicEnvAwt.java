package it.zenvetec.is.interfaces;

import java.awt.Panel;

/*
 * An AWT environment: an output view and a place for the panels of the GUI devices
 */
public interface IBasicEnvAwt {
	/**
	 * Must run before addPanel or any output to the view.
	 */
	public void init();
	public IOutputEnvView getOutputEnvView();
	public void addPanel(Panel p);
}
