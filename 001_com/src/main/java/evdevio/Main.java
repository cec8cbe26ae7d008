package evdevio;

import com.dalvedex.Class9Frame;

public class Main {
    public static void main(String[] args) {
        // Only constructs the frame; this method never calls setVisible.
        Class9Frame cf = new Class9Frame();
    }
}
