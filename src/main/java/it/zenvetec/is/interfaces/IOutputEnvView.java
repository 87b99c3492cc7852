package it.zenvetec.is.interfaces;

/*
 * An output view that knows the window (if any) of its environment
 */
public interface IOutputEnvView extends IOutputView {
	/**
	 * Null when there is no window, as for standardOutEnvView.
	 */
	public IBasicEnvAwt getEnv();
}
