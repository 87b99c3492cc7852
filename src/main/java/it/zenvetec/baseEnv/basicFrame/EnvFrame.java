/*
 * Builds an AWT window that is both the output view and the environment for device panels. init
 * puts a coloured text area in the centre and an empty device row at the bottom, println appends
 * to that text area, and addPanel adds panels to that row. init must run before println or
 * addPanel, because both use components that only init creates.
 */
package it.zenvetec.baseEnv.basicFrame;

import it.zenvetec.is.interfaces.IBasicEnvAwt;
import it.zenvetec.is.interfaces.IOutputEnvView;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/*
 * A window with an output area and a row for the panels of the GUI devices
 */
public class EnvFrame extends Frame implements IBasicEnvAwt, IOutputEnvView {
	private static final long serialVersionUID = 1L;
	protected Color background;
	protected Color foreground;
	protected TextArea outArea;
	protected Panel devicePanel;

	public EnvFrame(String title, Color background, Color foreground) {
		super(title);
		this.background = background;
		this.foreground = foreground;
	}

	@Override
	public void init() {
		outArea = new TextArea();
		outArea.setBackground(background);
		outArea.setForeground(foreground);
		add(outArea, BorderLayout.CENTER);
		devicePanel = new Panel();
		add(devicePanel, BorderLayout.SOUTH);
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				// Closing the window ends the whole JVM, not just this frame.
				System.exit(0);
			}
		});
		setSize(600, 400);
		setVisible(true);
	}

	@Override
	public void println(String msg) {
		outArea.append(msg + "\n");
	}

	@Override
	public IOutputEnvView getOutputEnvView() {
		return this;
	}

	@Override
	public IBasicEnvAwt getEnv() {
		return this;
	}

	@Override
	public void addPanel(Panel p) {
		devicePanel.add(p);
		// Lays the frame out again, so a panel added after the window is visible still shows.
		validate();
	}
}
