// Stand-in for FML's IModBusEvent: marks the events posted on the mod buses.
package net.neoforged.fml.event;

public interface IModBusEvent {
}
