# Stand-in for the Arduino board running BlsMain.ino: it is not the board, only a plain device
# on a pseudo-terminal so that the PC side can run. Python 3, standard library only.
# Usage: python3 stubs/arduino.py PORT   (PORT becomes a symbolic link to the pseudo-terminal)
# LED: a line "1" or "0" from the serial line turns it on or off and is answered with msg(ledState,...).
# Button: each line on standard input is one click: msg(buttonState,...) with 1, then with 0.
import os, select, signal, sys, tty

port = sys.argv[1]
master, slave = os.openpty()
tty.setraw(slave)
if os.path.islink(port):
	os.remove(port)
os.symlink(os.ttyname(slave), port)
signal.signal(signal.SIGTERM, lambda *_: sys.exit(0))
count = 0


def send(kind, value):
	global count
	count += 1
	os.write(master, f"msg({kind},event,arduino,none,{kind}({value}),{count})\r\n".encode())


try:
	inputs, pending = [master, 0], b""
	while True:
		for ready in select.select(inputs, [], [])[0]:
			if ready == master:
				pending += os.read(master, 1024)
				*lines, pending = pending.split(b"\n")
				for line in lines:
					value = line.strip().decode(errors="replace")
					if value in ("1", "0"):
						print("LED ON" if value == "1" else "LED OFF", flush=True)
						send("ledState", value)
			else:
				clicks = os.read(0, 1024)
				if not clicks:
					inputs.remove(0)
				for _ in range(clicks.count(b"\n")):
					send("buttonState", 1)
					send("buttonState", 0)
finally:
	os.remove(port)
