// Stand-in for Fabric Loader and the game: starts the mod, then plays it from commands on standard input.
package host;

import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.gson.*;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.lwjgl.glfw.GLFW;

public final class Host {
    public static final class_310 client = new class_310();
    public static MinecraftServer server;
    public static class_3222 player;
    private static String modId;

    public static void main(String[] args) throws Exception {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            try {
                System.out.println(run(line));
            } catch (RuntimeException e) {
                System.out.println("cannot do '" + line.trim() + "': " + e);
            }
            for (class_1657 p : List.of(player, client.field_1724)) {
                for (class_1657.Message m : p.messages) {
                    System.out.println((p == player ? "[server] " : "[client] ") + (m.overlay() ? "[action bar] " : "") + m.text().getString());
                }
                p.messages.clear();
            }
        }
    }

    public static void start() throws Exception {
        Map<String, String> translations = new HashMap<>();
        for (Path p : files("assets")) {
            if (p.endsWith("lang/en_us.json")) json(p).entrySet().forEach(e -> translations.put(e.getKey(), e.getValue().getAsString()));
        }
        class_2477.instance = class_2477.of(translations);

        // Reads only the first fabric.mod.json on the classpath, so only one mod starts; Fabric
        // Loader starts every mod it finds.
        JsonObject mod = json(Path.of(Host.class.getResource("/fabric.mod.json").toURI()));
        modId = mod.get("id").getAsString();
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        // Entries must be plain class names with a no-argument constructor, and both lists must
        // exist; Fabric also accepts Class::member entries and object entries, and allows a list
        // to be missing.
        for (JsonElement e : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(e)).onInitialize();
        for (JsonElement e : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(e)).onInitializeClient();

        server = new MinecraftServer(class_1937.field_25179, class_1937.field_25180, class_1937.field_25181);
        player = new class_3222(server.method_3847(class_1937.field_25179), new class_1661());
        player.method_5808(0, 64, 0, 0, 0);
        client.field_1687 = new class_638(class_1937.field_25179);
        client.field_1724 = new class_746(client.field_1687, player.method_31548());
        client.field_1687.players.add(client.field_1724);
    }

    private static Object create(JsonElement className) throws Exception {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    /** Runs one command and says what it changed. */
    public static String run(String line) throws Exception {
        String[] a = line.trim().split("\\s+");
        class_1661 inventory = player.method_31548();
        class_1799 hand = player.method_6047();
        class_1792 held = hand.method_7960() ? null : hand.method_7909();
        if (held == null && List.of("use", "hit", "nbt", "tooltip").contains(a[0])) return "nothing in the main hand";
        return switch (a[0]) {
            case "give", "drop" -> {
                class_1792 item = class_7923.field_41178.method_10223(a[1].contains(":") ? new class_2960(a[1]) : new class_2960(modId, a[1]));
                if (item == null) yield "unknown item: " + a[1];
                class_1799 stack = new class_1799(item);
                if (a[0].equals("drop")) {
                    class_1542 entity = new class_1542(player.method_37908(), num(a[2]), num(a[3]), num(a[4]), stack);
                    if (a.length > 5) entity.method_6982(Integer.parseInt(a[5]));
                    player.method_37908().entities.add(entity);
                    yield "dropped " + describe(stack) + " at " + where(entity);
                }
                if (a.length > 2 && a[2].equals("offhand")) inventory.field_7544.set(0, stack);
                else if (!inventory.method_7394(stack)) yield "inventory full";
                yield "gave " + describe(stack);
            }
            case "select" -> {
                int slot = Integer.parseInt(a[1]);
                if (slot < 0 || slot > 8) yield "slot must be 0 to 8";
                inventory.field_7545 = slot;
                yield "main hand: " + describe(player.method_6047());
            }
            case "clear" -> {
                List.of(inventory.field_7547, inventory.field_7548, inventory.field_7544).forEach(l -> Collections.fill(l, class_1799.field_8037));
                yield "inventory cleared";
            }
            case "use" -> {
                held.method_7836(client.field_1687, client.field_1724, class_1268.field_5808);
                class_1271<class_1799> result = held.method_7836(player.method_37908(), player, class_1268.field_5808);
                yield "use: " + result.method_5467() + ", " + describe(result.method_5466());
            }
            case "sneak" -> "sneaking: " + (player.sneaking = !player.sneaking);
            case "hit" -> "hit: " + held.method_7873(hand, new class_1309(player.method_37908(), 0.6, 1.8) {}, player)
                    + ", health " + player.method_6032() + ", " + describe(hand);
            case "hurt" -> {
                player.method_6033(player.method_6032() - Float.parseFloat(a[1]));
                yield "health " + player.method_6032();
            }
            case "tp" -> {
                class_3218 world = a.length < 5 ? (class_3218) player.method_37908()
                        : server.method_3847(class_5321.method_29179(class_7924.field_41223, new class_2960(a[4])));
                if (world == null) yield "unknown world: " + a[4];
                player.method_14251(world, num(a[1]), num(a[2]), num(a[3]), player.method_36454(), player.method_36455());
                yield "moved to " + where(player);
            }
            case "nbt" -> {
                try {
                    hand.method_7948().method_10549(a[1], num(a[2]));
                } catch (NumberFormatException e) {
                    hand.method_7948().method_10582(a[1], a[2]);
                }
                yield "main hand: " + describe(hand);
            }
            case "key" -> {
                int code = a[1].matches("[A-Za-z]") ? GLFW.GLFW_KEY_A + Character.toUpperCase(a[1].charAt(0)) - 'A' : -1;
                Optional<class_304> key = class_304.KEYS.stream().filter(k -> k.code == code).findFirst();
                key.ifPresent(k -> k.field_1661++);
                yield key.map(k -> "pressed " + class_2561.method_43471(k.method_1431()).getString()).orElse("no key bound to " + a[1]);
            }
            case "tick" -> {
                int n = a.length > 1 ? Integer.parseInt(a[1]) : 1;
                for (int i = 0; i < n; i++) {
                    // Server and client tick in lockstep on one thread, server first; in the game,
                    // the single-player server ticks on its own thread.
                    server.tick();
                    client.tick();
                }
                yield "ticked " + n + ", world time " + player.method_37908().method_8510();
            }
            case "tooltip" -> {
                List<class_2561> lines = new ArrayList<>(List.of(name(held)));
                held.method_7851(hand, client.field_1687, lines, new class_1836() {});
                yield lines.stream().map(class_2561::getString).collect(Collectors.joining("\n  ", "tooltip:\n  ", "\nglint: "))
                        + held.method_7886(hand);
            }
            case "tab" -> {
                StringBuilder out = new StringBuilder();
                for (class_1761 group : class_7923.field_44687) {
                    out.append("tab ").append(class_7923.field_44687.method_10221(group)).append(": ").append(group.method_7737().getString())
                            .append(", icon ").append(describe(group.method_7747())).append(", entries ")
                            .append(group.method_47313().stream().map(e -> name(e.method_7909()).getString()).toList()).append("\n");
                }
                yield out.toString().strip();
            }
            case "recipes" -> recipes().entrySet().stream().map(Object::toString).collect(Collectors.joining("\n"));
            case "status" -> {
                StringBuilder out = new StringBuilder("world " + player.method_37908().method_27983() + " at " + where(player)
                        + ", health " + player.method_6032() + ", sneaking " + player.sneaking);
                for (class_1657 p : List.of(player, client.field_1724)) {
                    out.append(p == player ? "\nserver effects:" : "\nclient effects:");
                    p.effects.values().forEach(e -> out.append(" ").append(e.method_5579()).append(" ")
                            .append(e.method_5578()).append(" ").append(e.method_5584()).append(","));
                }
                out.append("\nmain hand: ").append(describe(hand));
                for (class_1542 e : player.method_37908().method_8390(class_1542.class, player.method_5829().method_1014(16), e -> true)) {
                    out.append("\nitem entity ").append(describe(e.method_6983())).append(" at ").append(where(e));
                }
                if (held != null) class_5272.ITEM_SPECIFIC.getOrDefault(held, Map.of()).forEach((id, p) -> out.append("\npredicate ")
                        .append(id).append(": ").append(p.call(hand, client.field_1687, client.field_1724, 0)));
                yield out.toString();
            }
            default -> "unknown command: " + a[0];
        };
    }

    /** The crafting recipes in every data/NAMESPACE/recipes folder, by id, as the game loads them. */
    public static Map<String, JsonObject> recipes() throws Exception {
        Map<String, JsonObject> recipes = new TreeMap<>();
        for (Path p : files("data")) {
            // Only files directly in a recipes folder count; the game also loads subfolders, with
            // the folder path in the id.
            if (!p.getParent().getFileName().toString().equals("recipes")) continue;
            String id = p.getParent().getParent().getFileName() + ":" + p.getFileName().toString().replace(".json", "");
            recipes.put(id, json(p));
        }
        return recipes;
    }

    private static List<Path> files(String folder) throws Exception {
        List<Path> files = new ArrayList<>();
        for (URL url : Collections.list(Host.class.getClassLoader().getResources(folder))) {
            try (Stream<Path> walk = Files.walk(Path.of(url.toURI()))) {
                walk.filter(Files::isRegularFile).forEach(files::add);
            }
        }
        return files;
    }

    private static JsonObject json(Path p) throws IOException {
        return JsonParser.parseString(Files.readString(p)).getAsJsonObject();
    }

    private static double num(String s) { return Double.parseDouble(s); }

    private static class_2561 name(class_1792 item) {
        return class_2561.method_43471("item." + class_7923.field_41178.method_10221(item).toString().replace(':', '.'));
    }

    private static String where(class_1297 e) {
        return e.method_23317() + " " + e.method_23318() + " " + e.method_23321();
    }

    private static String describe(class_1799 s) {
        if (s.method_7960()) return "empty";
        return class_7923.field_41178.method_10221(s.method_7909()) + " x" + s.method_7947() + ", damage " + s.method_7919() + "/"
                + s.method_7936() + (s.method_7969() == null ? "" : ", nbt " + s.method_7969());
    }
}
