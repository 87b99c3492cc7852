package it.zenvetec.system;

import it.zenvetec.is.interfaces.IBasicEnvAwt;
import it.zenvetec.is.interfaces.IOutputEnvView;

/*
 * The knowledge shared by the system
 */
public class SituatedSysKb {
	/* writes each line on the standard output; it has no window */
	public static final IOutputEnvView standardOutEnvView = new IOutputEnvView() {
		@Override
		public void println(String msg) {
			System.out.println(msg);
		}
		@Override
		public IBasicEnvAwt getEnv() {
			// DeviceButtonGui and DeviceLedGui call getEnv().addPanel, so they need a frame view
			// instead.
			return null;
		}
	};
}
