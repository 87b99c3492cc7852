/*
 * Starts the script as a child process whose error stream is merged into the output that readLine
 * reads. The constructor blocks until the port path exists as a file.
 */
package it.zenvetec;

import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/*
 * Runs stubs/arduino.py on a port of the test's own: press() clicks its button, readLine() reads its LED
 */
public class ArduinoStandIn implements AutoCloseable {
	protected Process process;
	protected BufferedReader out;

	public ArduinoStandIn(String port) throws Exception {
		process = new ProcessBuilder("python3", "stubs/arduino.py", port).redirectErrorStream(true).start();
		out = new BufferedReader(new InputStreamReader(process.getInputStream()));
		waitUntil(() -> Files.exists(Paths.get(port)));
	}

	public void press() throws Exception {
		// Flushes at once, so the script sees each press as soon as it is written.
		process.getOutputStream().write('\n');
		process.getOutputStream().flush();
	}

	public String readLine() throws Exception {
		return out.readLine();
	}

	@Override
	public void close() throws Exception {
		process.destroy();
		process.waitFor();
	}

	public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
		// Polls at most 100 times, 100 ms apart, then asserts once more, so a condition still
		// false after about ten seconds fails the test.
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) Thread.sleep(100);
		assertTrue(condition.getAsBoolean());
	}
}
