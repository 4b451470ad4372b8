/* Stand-in for the UI framework that the program is written for (no registry serves it): a console replaces its windows. */
package com.ibm.ui.framework;

import com.ibm.aui.UserContext;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Shows one panel of a view definition on the console and hands what is typed to the data beans.
 * The definition is a classpath file of key=value lines, read in order:
 * {@code Panel=caption}, {@code Panel.pages=Page0,Page1,...} for a wizard, and one
 * {@code Panel/element=binding} line per element, where the binding is {@code text},
 * {@code action [listener class]}, or {@code BeanClass.Attribute} optionally followed by
 * {@code choices a,b} (choice group) or {@code columns a,b} (table).
 */
public class UserTaskManager {
    private static final int FIELD = 0, LIST = 1, CHOICE = 2, TABLE = 3, TEXT = 4, ACTION = 5;
    private static final Map<String, Map<String, String>> s_definitions = new HashMap<>();
    private static InputStream s_source;
    private static BufferedReader s_reader;

    private final String m_panel;
    private final DataBean[] m_beans;
    private final Map<String, Element> m_elements = new LinkedHashMap<>();
    private final List<String> m_pages = new ArrayList<>();
    private final List<TaskActionListener> m_commitListeners = new ArrayList<>();
    private final List<TaskActionListener> m_cancelListeners = new ArrayList<>();
    private final List<TaskActionListener> m_actionListeners = new ArrayList<>();
    private final Map<String, TaskActionListener> m_namedListeners = new HashMap<>();
    private String m_caption;
    private StateMachine m_stateMachine;
    private int m_group;
    private boolean m_open;

    private static class Element {
        String name;
        int kind;
        DataBean bean;
        String attr;
        String listener;
        String[] options = new String[0];
        boolean enabled = true;
        String text = "";
        int[] selection = new int[0];
        Map<Integer, ItemDescriptor[]> rows = new HashMap<>();
    }

    /**
     * The locale and the user context are ignored here, so every caption and title prints exactly
     * as written in the definition file; the real class uses the locale to pick the panel's
     * translated strings.
     */
    public UserTaskManager(String definition, String panel, DataBean[] beans, Locale locale, UserContext uc) {
        m_panel = panel;
        m_beans = beans;
        Map<String, String> def = definition(definition);
        if (!def.containsKey(panel)) {
            throw new TaskManagerException("no panel " + panel + " in " + definition);
        }
        m_caption = def.get(panel);
        String pages = def.get(panel + ".pages");
        if (pages != null) {
            m_pages.addAll(List.of(pages.split(",")));
        }
        for (Map.Entry<String, String> entry : def.entrySet()) {
            if (entry.getKey().startsWith(panel + "/")) {
                Element e = bind(entry.getKey().substring(panel.length() + 1), entry.getValue().trim());
                m_elements.put(e.name, e);
            }
        }
    }

    /**
     * The invoking manager is dropped along with the locale; in the real framework it becomes the
     * owner of the new panel's window, so the child panel belongs to its caller's window.
     */
    public UserTaskManager(String definition, String panel, DataBean[] beans, Locale locale, UserTaskManager invoker) {
        this(definition, panel, beans, locale, (UserContext) null);
    }

    private static synchronized Map<String, String> definition(String name) {
        Map<String, String> def = s_definitions.get(name);
        if (def == null) {
            InputStream in = UserTaskManager.class.getClassLoader().getResourceAsStream(name.replace('.', '/') + ".properties");
            if (in == null) {
                throw new TaskManagerException("no view definition " + name);
            }
            def = new LinkedHashMap<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    int eq = line.indexOf('=');
                    if (!line.trim().startsWith("#") && eq > 0) {
                        def.put(line.substring(0, eq).trim(), line.substring(eq + 1));
                    }
                }
            } catch (IOException ex) {
                throw new TaskManagerException(ex.toString());
            }
            s_definitions.put(name, def);
        }
        return def;
    }

    private Element bind(String name, String binding) {
        Element e = new Element();
        e.name = name;
        String[] words = binding.split("\\s+", 3);
        if (words[0].equals("text")) {
            e.kind = TEXT;
            return e;
        }
        if (words[0].equals("action")) {
            e.kind = ACTION;
            e.listener = words.length > 1 ? words[1] : null;
            return e;
        }
        if (words.length > 2) {
            e.options = words[2].split("\\s*,\\s*");
        }
        int dot = words[0].indexOf('.');
        for (DataBean bean : m_beans) {
            if (bean != null && bean.getClass().getSimpleName().equals(words[0].substring(0, dot))) {
                e.bean = bean;
            }
        }
        if (e.bean == null) {
            throw new TaskDefinitionException(name + ": no data bean " + words[0]);
        }
        e.attr = words[0].substring(dot + 1);
        if (method(e, "get", "RowCount") != null) {
            e.kind = TABLE;
        } else if (method(e, "get", "Selection") != null && method(e, "get", "Selection").getReturnType() == String[].class) {
            e.kind = CHOICE;
        } else if (method(e, "get", "List") != null) {
            e.kind = LIST;
        } else if (method(e, "get", "") != null) {
            e.kind = FIELD;
        } else {
            throw new TaskDefinitionException(name + ": " + words[0] + " has no getter");
        }
        return e;
    }

    /** The bean's public method named prefix + attribute + suffix: a getter, a row getter or a setter. */
    private static Method method(Element e, String prefix, String suffix) {
        for (Method m : e.bean.getClass().getMethods()) {
            if (m.getName().equals(prefix + e.attr + suffix) && m.getParameterCount() == (prefix.equals("set") || suffix.equals("RowAt") ? 1 : 0)) {
                return m;
            }
        }
        return null;
    }

    private static Object call(Method m, Object target, Object... args) {
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException ex) {
            if (ex.getCause() instanceof RuntimeException) {
                throw (RuntimeException) ex.getCause();
            }
            throw new RuntimeException(ex.getCause());
        } catch (IllegalAccessException ex) {
            throw new RuntimeException(ex);
        }
    }

    private Element element(String name) {
        Element e = m_elements.get(name);
        if (e == null) {
            throw new TaskDefinitionException("no element " + name + " in " + m_panel);
        }
        return e;
    }

    private static String format(Object value) {
        if (value instanceof Calendar) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            format.setTimeZone(((Calendar) value).getTimeZone());
            return format.format(((Calendar) value).getTime());
        }
        if (value instanceof AbstractDescriptor) {
            return format(((AbstractDescriptor) value).getTitle());
        }
        return value == null ? "" : String.valueOf(value);
    }

    private AbstractDescriptor[] choices(Element e) {
        AbstractDescriptor[] list = (AbstractDescriptor[]) call(method(e, "get", "List"), e.bean);
        return list == null ? new AbstractDescriptor[0] : list;
    }

    private String text(Element e) {
        switch (e.kind) {
            case FIELD:
                return format(call(method(e, "get", ""), e.bean));
            case LIST:
                choices(e);
                return method(e, "get", "") == null ? "" : format(call(method(e, "get", ""), e.bean));
            case CHOICE:
                return String.join(",", (String[]) call(method(e, "get", "Selection"), e.bean));
            case TABLE:
                return call(method(e, "get", "RowCount"), e.bean) + " rows";
            case TEXT:
                return e.text;
            default:
                return "";
        }
    }

    private ItemDescriptor[] row(Element e, int i) {
        ItemDescriptor[] row = e.rows.get(i);
        return row != null ? row : (ItemDescriptor[]) call(method(e, "get", "RowAt"), e.bean, i);
    }

    private static String titles(AbstractDescriptor[] descriptors) {
        StringBuilder sb = new StringBuilder();
        for (AbstractDescriptor d : descriptors) {
            sb.append(sb.length() == 0 ? "" : " | ").append(format(d));
        }
        return sb.toString();
    }

    private void print(Element e, boolean full) {
        if (e.kind == ACTION) {
            System.out.println("[" + e.name + "]");
            return;
        }
        String line = e.name + " = " + text(e);
        if (e.kind == CHOICE) {
            line += "  (choices: " + String.join(", ", e.options) + ")";
        } else if (e.kind == LIST && !full) {
            AbstractDescriptor[] choices = choices(e);
            line += "  (" + choices.length + " choices";
            for (int i = 0; i < Math.min(choices.length, 8); i++) {
                line += (i == 0 ? ": " : " | ") + format(choices[i]);
            }
            line += choices.length > 8 ? " | ...)" : ")";
        }
        System.out.println(line + (e.enabled ? "" : "  (disabled)"));
        if (full && e.kind == LIST) {
            AbstractDescriptor[] choices = choices(e);
            for (int i = 0; i < choices.length; i++) {
                System.out.println("  " + format(choices[i]));
            }
        } else if (full && e.kind == TABLE) {
            System.out.println("  #: " + String.join(" | ", e.options));
            int count = (Integer) call(method(e, "get", "RowCount"), e.bean);
            for (int i = 0; i < count; i++) {
                System.out.println("  " + i + ": " + titles(row(e, i)));
            }
        }
    }

    private boolean visible(Element e) {
        return m_open && (m_pages.isEmpty() || e.name.startsWith(m_pages.get(m_group) + "."));
    }

    private void show() {
        System.out.println("== " + m_panel + ": " + m_caption);
        if (!m_pages.isEmpty()) {
            System.out.println("-- page " + m_group + ": " + m_pages.get(m_group));
        }
        for (Element e : m_elements.values()) {
            try {
                if (visible(e)) {
                    print(e, false);
                }
            } catch (RuntimeException ex) {
                report(ex);
            }
        }
    }

    private static void report(RuntimeException ex) {
        if (!(ex instanceof IllegalUserDataException)) {
            System.out.println("error: " + ex);
            ex.printStackTrace();
        } else if (ex.getMessage() != null) {
            System.out.println(ex.getMessage());
        }
    }

    private static synchronized BufferedReader input() {
        if (s_reader == null || s_source != System.in) {
            s_source = System.in;
            s_reader = new BufferedReader(new InputStreamReader(System.in));
        }
        return s_reader;
    }

    /** Shows the panel and handles the lines typed until it closes. */
    public void invoke() {
        m_open = true;
        show();
        while (m_open) {
            String line;
            try {
                line = input().readLine();
            } catch (IOException ex) {
                line = null;
            }
            if (line == null) {
                cancel();
                return;
            }
            try {
                handle(line.trim());
            } catch (RuntimeException ex) {
                report(ex);
            }
        }
    }

    private void handle(String line) {
        int eq = line.indexOf('=');
        String name = eq > 0 ? line.substring(0, eq).trim() : line.startsWith("show ") ? line.substring(5).trim() : line;
        if (!name.isEmpty() && !List.of("show", "next", "ok", "cancel").contains(name) && !m_elements.containsKey(name)) {
            System.out.println("no element " + name + " in " + m_panel);
        } else if (line.isEmpty()) {
            return;
        } else if (line.equals("show")) {
            show();
        } else if (line.startsWith("show ")) {
            print(element(name), true);
        } else if (line.equals("next")) {
            next();
        } else if (line.equals("ok")) {
            finish();
        } else if (line.equals("cancel")) {
            cancel();
        } else if (eq > 0) {
            type(element(name), line.substring(eq + 1).trim());
        } else {
            Element e = element(name);
            if (e.kind != ACTION) {
                print(e, true);
            } else if (!e.enabled) {
                System.out.println(e.name + " is disabled");
            } else {
                fire(e);
            }
        }
    }

    private void type(Element e, String value) {
        if (!e.enabled) {
            System.out.println(e.name + " is disabled");
            return;
        }
        if (e.kind == TEXT) {
            e.text = value;
            return;
        }
        Method setter = e.kind == ACTION ? null : method(e, "set", e.kind == TABLE || e.kind == CHOICE ? "Selection" : "");
        if (setter == null) {
            System.out.println(e.name + " is read only");
            return;
        }
        if (e.kind == TABLE) {
            int row = Integer.parseInt(value);
            if (row < 0 || row >= (Integer) call(method(e, "get", "RowCount"), e.bean)) {
                System.out.println(e.name + " has no row " + value);
                return;
            }
            e.selection = new int[] { row };
            call(setter, e.bean, (Object) e.selection);
        } else if (e.kind == CHOICE) {
            if (!List.of(e.options).contains(value)) {
                System.out.println(e.name + " has no choice " + value);
                return;
            }
            call(setter, e.bean, (Object) new String[] { value });
        } else if (e.kind == LIST) {
            for (AbstractDescriptor choice : choices(e)) {
                if (value.equalsIgnoreCase(choice.getTitle())) {
                    call(setter, e.bean, choice.getTitle());
                    System.out.println(e.name + " = " + choice.getTitle());
                    return;
                }
            }
            System.out.println(e.name + " has no choice " + value);
            return;
        } else {
            Class<?> type = setter.getParameterTypes()[0];
            Object arg = value;
            if (type == int.class || type == Integer.class) {
                try {
                    arg = Integer.valueOf(value);
                } catch (NumberFormatException ex) {
                    System.out.println(e.name + ": " + value + " is not a number");
                    return;
                }
            } else if (type == Calendar.class) {
                try {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    format.setLenient(false);
                    Calendar date = new GregorianCalendar();
                    date.setTime(format.parse(value));
                    arg = date;
                } catch (ParseException ex) {
                    System.out.println(e.name + ": " + value + " is not a date (yyyy-MM-dd)");
                    return;
                }
            }
            call(setter, e.bean, arg);
        }
        if (m_open) {
            print(e, false);
        }
    }

    private TaskActionListener listener(String className) {
        TaskActionListener l = m_namedListeners.get(className);
        if (l == null) {
            try {
                l = (TaskActionListener) Class.forName(className).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException ex) {
                throw new TaskDefinitionException("no listener " + className + ": " + ex);
            }
            m_namedListeners.put(className, l);
        }
        return l;
    }

    private void fire(Element e) {
        TaskActionEvent event = new TaskActionEvent(this, "ACTION", e.name);
        if (e.listener != null) {
            listener(e.listener).actionPerformed(event);
        }
        for (TaskActionListener l : new ArrayList<>(m_actionListeners)) {
            l.actionPerformed(event);
        }
    }

    private void notify(List<TaskActionListener> listeners, String command) {
        TaskActionEvent event = new TaskActionEvent(this, command, m_panel);
        for (TaskActionListener l : new ArrayList<>(listeners)) {
            l.actionPerformed(event);
        }
    }

    private void next() {
        if (m_stateMachine == null) {
            System.out.println(m_panel + " is not a wizard");
            return;
        }
        int group = m_stateMachine.getNextGroup(m_group);
        if (group == -1) {
            finish();
        } else {
            m_group = group;
            show();
        }
    }

    private void finish() {
        for (DataBean bean : m_beans) {
            bean.verifyChanges();
        }
        for (DataBean bean : m_beans) {
            bean.save();
        }
        notify(m_commitListeners, "COMPLETE");
        dispose();
    }

    private void cancel() {
        notify(m_cancelListeners, "CANCEL");
        dispose();
    }

    public void dispose() {
        if (m_open) {
            m_open = false;
            System.out.println("== " + m_panel + " closed");
        }
    }

    public void initializeDataBeans() {
        for (DataBean bean : m_beans) {
            bean.load();
        }
    }

    public DataBean[] getDataObjects() {
        return m_beans;
    }

    public void addCommitListener(TaskActionListener l) {
        m_commitListeners.add(l);
    }

    public void addCancelListener(TaskActionListener l) {
        m_cancelListeners.add(l);
    }

    public void addTaskActionListener(TaskActionListener l) {
        m_actionListeners.add(l);
    }

    public void setStateMachine(StateMachine stateMachine) {
        m_stateMachine = stateMachine;
    }

    /** Reads the element again from its bean, and prints it while it is shown. */
    public void refreshElement(String name) {
        Element e = element(name);
        e.rows.clear();
        if (visible(e)) {
            print(e, false);
        }
    }

    /** Hands the element's current value to its bean's setter. */
    public void storeElement(String name) {
        Element e = element(name);
        if (e.kind == TABLE || e.kind == CHOICE) {
            Object value = e.kind == TABLE ? e.selection : call(method(e, "get", "Selection"), e.bean);
            if (method(e, "set", "Selection") != null) {
                call(method(e, "set", "Selection"), e.bean, value);
            }
        } else if ((e.kind == FIELD || e.kind == LIST) && method(e, "set", "") != null && method(e, "get", "") != null) {
            Object value = call(method(e, "get", ""), e.bean);
            if (value != null) {
                call(method(e, "set", ""), e.bean, value instanceof AbstractDescriptor ? ((AbstractDescriptor) value).getTitle() : value);
            }
        }
    }

    public String getValue(String name) {
        return text(element(name));
    }

    /**
     * Besides storing the flag, this stub prints a line for each call, even when the panel is not
     * open; the real class only changes the element's state on screen.
     */
    public void setEnabled(String name, boolean enabled) {
        element(name).enabled = enabled;
        System.out.println(name + (enabled ? " enabled" : " disabled"));
    }

    /**
     * The panel argument is ignored, so the caption of this manager's own panel changes whatever
     * name is passed; the real class sets the caption of the panel given by name.
     */
    public void setCaptionText(String panel, String caption) {
        m_caption = caption;
        if (m_open) {
            System.out.println("== " + m_panel + ": " + m_caption);
        }
    }

    public int[] getSelectedRows(String table) {
        return element(table).selection.clone();
    }

    public ItemDescriptor[] getRow(String table, int row) {
        return row(element(table), row);
    }

    public void setRow(String table, int row, ItemDescriptor[] items) {
        Element e = element(table);
        e.rows.put(row, items);
        System.out.println(table + " row " + row + ": " + titles(items));
    }

    /** One descriptor per selected choice, titled with the last part of its name. */
    public ValueDescriptor[] getSelectedElements(String group) {
        Element e = element(group);
        String[] selected = (String[]) call(method(e, "get", "Selection"), e.bean);
        ValueDescriptor[] result = new ValueDescriptor[selected.length];
        for (int i = 0; i < selected.length; i++) {
            result[i] = new ValueDescriptor(selected[i], selected[i].substring(selected[i].lastIndexOf('.') + 1));
        }
        return result;
    }
}
