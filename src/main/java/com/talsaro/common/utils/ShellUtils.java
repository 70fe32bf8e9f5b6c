package com.talsaro.common.utils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;

/**
 * Runs a shell command, or reads a small text file, for device facts.
 */
public class ShellUtils {
    public static class CommandResult {
        public int result;
        public String successMsg;
        public String errorMsg;

        public CommandResult(int result, String successMsg, String errorMsg) {
            this.result = result;
            this.successMsg = successMsg;
            this.errorMsg = errorMsg;
        }
    }

    /**
     * Runs the command in "sh" (or "su" when isRoot) and gives its exit code and output; -1 when it
     * could not be run.
     */
    public static CommandResult execCmd(String command, boolean isRoot) {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(isRoot ? "su" : "sh");
            DataOutputStream os = new DataOutputStream(process.getOutputStream());
            os.write(command.getBytes());
            os.writeBytes("\nexit\n");
            os.flush();
            // Both outputs are read before waiting, or a child whose output fills the pipe never ends.
            String successMsg = readAll(new BufferedReader(new InputStreamReader(process.getInputStream())));
            String errorMsg = readAll(new BufferedReader(new InputStreamReader(process.getErrorStream())));
            int result = process.waitFor();
            return new CommandResult(result, successMsg, errorMsg);
        } catch (Throwable e) {
            return new CommandResult(-1, null, e.getMessage());
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }

    public static String loadFileAsString(String path) throws java.io.IOException {
        BufferedReader reader = new BufferedReader(new FileReader(path));
        try {
            return readAll(reader);
        } finally {
            reader.close();
        }
    }

    private static String readAll(BufferedReader reader) throws java.io.IOException {
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(line);
        }
        return sb.toString();
    }
}
