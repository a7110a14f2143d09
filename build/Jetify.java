// Rewrites an old support-library jar onto AndroidX names (what the Android build's Jetifier does),
// for the one served AAR that still names android.support: expandablerecyclerview.
import java.io.*;
import java.nio.file.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Entry point; args[0] is the input jar and args[1] the output directory, and it fails if either
 * is missing.
 */
public class Jetify {
  public static void main(String[] args) throws IOException {
    // Works on internal class names, which use slashes; only the package part changes, so
    // android/support/v7/widget/RecyclerView$Adapter becomes
    // androidx/recyclerview/widget/RecyclerView$Adapter.
    Remapper remapper = new Remapper() {
      @Override public String map(String name) {
        if (name.startsWith("android/support/v7/widget/RecyclerView"))
          return "androidx/recyclerview/widget/" + name.substring("android/support/v7/widget/".length());
        if (name.startsWith("android/support/annotation/"))
          return "androidx/annotation/" + name.substring("android/support/annotation/".length());
        // Any other name, including other android/support packages, comes back unchanged.
        return name;
      }
    };
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(Paths.get(args[0])))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        // Entries that are not class files are skipped, not copied to the output.
        if (!e.getName().endsWith(".class")) continue;
        ClassWriter writer = new ClassWriter(0);
        // readAllBytes stops at the end of the current entry; writer flag 0 recomputes neither
        // stack sizes nor frames, so they are carried over from the input.
        new ClassReader(in.readAllBytes()).accept(new ClassRemapper(writer, remapper), 0);
        Path out = Paths.get(args[1], e.getName());
        Files.createDirectories(out.getParent());
        Files.write(out, writer.toByteArray());
      }
    }
  }
}
