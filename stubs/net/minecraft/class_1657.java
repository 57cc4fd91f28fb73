package net.minecraft;

/** Stand-in for Minecraft's player; what the game shows is printed. */
public class class_1657 {
    private final class_1661 inventory = new class_1661();
    private final double x, y, z;

    public class_1657(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * The main hand is always slot 0 and the off hand always empty here, unlike Minecraft.
     */
    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? inventory.method_5438(0) : class_1799.field_8037;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println((overlay ? "[action bar] " : "[chat] ") + message);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public void method_7328(class_1799 stack, boolean retainOwnership) {
        System.out.println("[dropped] " + stack);
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }
}
