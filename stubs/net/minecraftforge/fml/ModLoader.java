// Stand-in of Forge's mod loader (host side): checks mods.toml, registers the subscribers, constructs the mod.
package net.minecraftforge.fml;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Pattern;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

public class ModLoader {
    public static Object load(Class<?> modClass) throws Exception {
        String id = modClass.getAnnotation(Mod.class).value();
        ClassLoader loader = modClass.getClassLoader();
        String toml;
        try (InputStream in = loader.getResourceAsStream("META-INF/mods.toml")) {
            toml = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        if (!Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"" + Pattern.quote(id) + "\"").matcher(toml).find()) {
            throw new IllegalStateException("META-INF/mods.toml does not declare mod " + id);
        }
        String pkg = modClass.getPackageName();
        Path dir = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI()).resolve(pkg.replace('.', '/'));
        List<Path> files;
        // Only class files directly in the mod class's own package folder are scanned here, so
        // subscribers in subpackages are never registered, unlike Forge, which finds them anywhere
        // in the mod file.
        try (var list = Files.list(dir)) {
            files = list.filter(f -> f.toString().endsWith(".class")).sorted().toList();
        }
        for (Path file : files) {
            String name = file.getFileName().toString();
            Class<?> type = Class.forName(pkg + "." + name.substring(0, name.length() - 6), true, loader);
            Mod.EventBusSubscriber sub = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub != null && sub.modid().equals(id)) MinecraftForge.EVENT_BUS.register(type);
        }
        return modClass.getDeclaredConstructor().newInstance();
    }
}
