package evdevio;

import com.dalvedex.Class9Frame;

public class Main {
    public static void main(String[] args) throws Exception {
        // Builds the frame on the event thread, as Class9Frame.main does.
        Class9Frame.main(args);
    }
}
