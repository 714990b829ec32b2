package app.welneRia;

// Base class for ShapeOption
public abstract class ShapeBase {
}
