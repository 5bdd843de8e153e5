/*
 * Rewrites the compiled BusUtils class so that its no-argument init method registers each method
 * annotated with BusUtils$Bus that is found under the com/cydeto subtree of the classes folder
 * given as the first argument. A first pass reads only class headers and method annotations, and
 * turns each annotated method into an eight-slot array of registerBus arguments in buses. A second
 * pass reads a kept unpatched copy of BusUtils, inserts one registerBus call per entry before each
 * return in init, and writes the result over the live class file.
 */
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/**
 * What utilcode's bus build plugin does: finds the app's @BusUtils.Bus methods in the compiled
 * classes and registers each one from BusUtils.init(). Arg: the classes folder.
 */
public class BusRegister {
    static final String BUS = "Lcom/blankj/utilcode/util/BusUtils$Bus;";
    static final String OWNER = "com/blankj/utilcode/util/BusUtils";

    public static void main(String[] args) throws IOException {
        Path classes = Paths.get(args[0]);
        // Each entry holds, in order: tag, class name, method name, first parameter's class name,
        // a fixed parameter name, sticky, thread mode name and priority, matching the registerBus
        // descriptor emitted below.
        List<Object[]> buses = new ArrayList<>();
        try (Stream<Path> files = Files.walk(classes.resolve("com/cydeto"))) {
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM8) {
                    String className;

                    @Override
                    public void visit(int v, int a, String name, String s, String sup, String[] i) {
                        // Internal names use slashes, so com/x/A becomes com.x.A; ASM calls visit
                        // before any visitMethod, so each method sees its own class.
                        className = name.replace('/', '.');
                    }

                    @Override
                    public MethodVisitor visitMethod(int access, String method, String desc, String s, String[] e) {
                        return new MethodVisitor(Opcodes.ASM8) {
                            @Override
                            public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
                                if (!BUS.equals(annotation)) return null;
                                // Only the first parameter's type is kept; for a method without
                                // parameters slots 3 and 4 are empty strings.
                                Type[] params = Type.getArgumentTypes(desc);
                                // These defaults cover annotation elements left unset, since the
                                // class file stores only explicit values: empty tag, not sticky,
                                // POSTING and priority 0.
                                Object[] bus = {"", className, method, params.length == 0 ? "" : params[0].getClassName(),
                                        params.length == 0 ? "" : "arg", false, "POSTING", 0};
                                buses.add(bus);
                                return new AnnotationVisitor(Opcodes.ASM8) {
                                    @Override
                                    public void visit(String name, Object value) {
                                        // Values arrive boxed as String, Boolean and Integer, the
                                        // types the emission below casts or loads.
                                        if ("tag".equals(name)) bus[0] = value;
                                        if ("sticky".equals(name)) bus[5] = value;
                                        if ("priority".equals(name)) bus[7] = value;
                                    }

                                    @Override
                                    public void visitEnum(String name, String d, String value) {
                                        if ("threadMode".equals(name)) bus[6] = value;
                                    }
                                };
                            }
                        };
                    }
                }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG);
            }
        }
        Path target = classes.resolve(OWNER + ".class");
        Path original = classes.resolve(OWNER + ".class.orig");
        // The backup is made only once, so a repeated run starts from the unpatched class instead
        // of adding a second set of registrations.
        if (!Files.exists(original)) Files.copy(target, original);
        ClassWriter writer = new ClassWriter(0);
        new ClassReader(Files.readAllBytes(original)).accept(new ClassVisitor(Opcodes.ASM8, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String s, String[] e) {
                MethodVisitor mv = super.visitMethod(access, name, desc, s, e);
                if (!"init".equals(name) || !"()V".equals(desc)) return mv;
                return new MethodVisitor(Opcodes.ASM8, mv) {
                    @Override
                    public void visitInsn(int opcode) {
                        // The calls go in before each RETURN, so they run after the existing body
                        // of init on every return path.
                        if (opcode == Opcodes.RETURN) {
                            for (Object[] bus : buses) {
                                mv.visitVarInsn(Opcodes.ALOAD, 0);
                                for (int i = 0; i < 5; i++) mv.visitLdcInsn(bus[i]);
                                // ldc cannot load a boolean, so sticky becomes ICONST_1 or
                                // ICONST_0.
                                mv.visitInsn((Boolean) bus[5] ? Opcodes.ICONST_1 : Opcodes.ICONST_0);
                                mv.visitLdcInsn(bus[6]);
                                mv.visitLdcInsn(bus[7]);
                                mv.visitMethodInsn(Opcodes.INVOKESPECIAL, OWNER, "registerBus",
                                        "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;ZLjava/lang/String;I)V", false);
                            }
                        }
                        super.visitInsn(opcode);
                    }

                    @Override
                    public void visitMaxs(int stack, int locals) {
                        // Each call pushes nine stack slots (the receiver, five strings, the
                        // boolean, the thread mode string and the int priority), so max stack is
                        // raised to at least 9.
                        super.visitMaxs(Math.max(stack, 9), locals);
                    }
                };
            }
        }, 0);
        Files.write(target, writer.toByteArray());
    }
}
