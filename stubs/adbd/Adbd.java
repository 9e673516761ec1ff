// Stand-in for the phone's adbd, the ADB daemon that WiFiAdbShell talks to, which is not on this
// machine. It serves shell requests only: it answers CNXN with CNXN (no AUTH) and OPEN
// "shell:<cmd>" with OKAY, runs the command with /bin/sh -c and sends its output back in WRTE
// messages, then CLSE. Start it with: java -cp target/classes adbd.Adbd 5555
package adbd;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class Adbd implements Closeable {
    private static final int CNXN = 0x4e584e43;
    private static final int OPEN = 0x4e45504f;
    private static final int OKAY = 0x59414b4f;
    private static final int CLSE = 0x45534c43;
    private static final int WRTE = 0x45545257;
    private static final int VERSION = 0x01000000;
    private static final int MAX_DATA = 4096;

    private final ServerSocket serverSocket;

    /** Listens on 127.0.0.1 at port; serve() takes the connections. */
    public Adbd(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    public static void main(String[] args) throws IOException {
        new Adbd(Integer.parseInt(args[0])).serve();
    }

    /** Serves each connection on a thread of its own until close(). */
    public void serve() {
        while (true) {
            try {
                Socket socket = serverSocket.accept();
                // Real adbd runs the streams of one connection side by side, while this stub
                // handles each OPEN to the end before it reads the next message on that
                // connection.
                new Thread(() -> handle(socket)).start();
            } catch (IOException e) {
                return;
            }
        }
    }

    @Override
    public void close() throws IOException {
        serverSocket.close();
    }

    /** Answers the client's messages until it closes the socket. */
    private void handle(Socket socket) {
        try (Socket client = socket) {
            DataInputStream in = new DataInputStream(client.getInputStream());
            OutputStream out = client.getOutputStream();
            int nextLocalId = 1;
            while (true) {
                int[] header = readHeader(in);
                byte[] payload = new byte[header[3]];
                in.readFully(payload);
                if (header[0] == CNXN) {
                    send(out, CNXN, VERSION, MAX_DATA, "device::\0".getBytes(StandardCharsets.UTF_8));
                } else if (header[0] == OPEN) {
                    String service = new String(payload, StandardCharsets.UTF_8).replace("\0", "");
                    int localId = nextLocalId++;
                    int remoteId = header[1];
                    // Real adbd serves other services too, such as sync:, but this stub refuses
                    // anything other than shell: with CLSE and a local id of 0.
                    if (!service.startsWith("shell:")) {
                        send(out, CLSE, 0, remoteId, new byte[0]);
                        continue;
                    }
                    send(out, OKAY, localId, remoteId, new byte[0]);
                    // Unlike adbd, which streams output while the command runs, this stub waits
                    // for the command to exit and only then sends its output in MAX_DATA chunks,
                    // so a command that never ends never answers.
                    byte[] output = runShell(service.substring("shell:".length()));
                    for (int offset = 0; offset < output.length; offset += MAX_DATA) {
                        send(out, WRTE, localId, remoteId,
                                Arrays.copyOfRange(output, offset, Math.min(output.length, offset + MAX_DATA)));
                        // The client takes the next WRTE only after it has answered OKAY.
                        while (readMessage(in) != OKAY) {
                        }
                    }
                    send(out, CLSE, localId, remoteId, new byte[0]);
                }
            }
        } catch (IOException | InterruptedException e) {
            // The client has closed the connection.
        }
    }

    private static byte[] runShell(String command) throws IOException, InterruptedException {
        Process process = new ProcessBuilder("/bin/sh", "-c", command).redirectErrorStream(true).start();
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        process.getInputStream().transferTo(output);
        process.waitFor();
        return output.toByteArray();
    }

    /** The six little-endian header words: command, arg0, arg1, length, checksum, magic. */
    private static int[] readHeader(DataInputStream in) throws IOException {
        byte[] bytes = new byte[24];
        in.readFully(bytes);
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        int[] header = new int[6];
        for (int i = 0; i < header.length; i++) {
            header[i] = buffer.getInt();
        }
        return header;
    }

    /** Reads one whole message and gives its command. */
    private static int readMessage(DataInputStream in) throws IOException {
        int[] header = readHeader(in);
        in.readFully(new byte[header[3]]);
        return header[0];
    }

    private static void send(OutputStream out, int command, int arg0, int arg1, byte[] payload) throws IOException {
        int checksum = 0;
        for (byte b : payload) {
            checksum += b & 0xff;
        }
        ByteBuffer buffer = ByteBuffer.allocate(24 + payload.length).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(command).putInt(arg0).putInt(arg1).putInt(payload.length).putInt(checksum)
                .putInt(~command).put(payload);
        out.write(buffer.array());
        out.flush();
    }
}
